package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import de.melteza.protection.view.AppControlFragment;

import java.util.Objects;

public final class AppControlFactory implements ChannelSource {
    public final int variant;
    public final AppControlFragment fragment;

    public AppControlFactory(AppControlFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Variant 0 returns one repository shared by all callers. Any other variant builds a new
     * helper on every call.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                Context context = fragment.requireContext();
                AppControlRepository instance = AppControlRepository.instance;
                // Built once from the first caller's context and reused afterwards.
                if (instance == null) {
                    instance = new AppControlRepository(context);
                    AppControlRepository.instance = instance;
                }
                return instance;
            }
            default:
                return new AppControlHelper(Objects.requireNonNull(fragment.requireContext()));
        }
    }
}
