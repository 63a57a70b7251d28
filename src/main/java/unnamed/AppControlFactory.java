/*
 * Supplies a preferences object for an AppControlFragment, choosing the kind by variant. Variant 0
 * returns one shared SecurePreferences, built from the fragment's context on first use and kept in
 * SecurePreferences.instance. Every other variant builds a new AppControlPreferences on each call.
 * Both paths call requireContext, so the fragment must be attached when invoke runs.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import de.melteza.AppControlPreferences;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.protection.view.AppControlFragment;

import java.util.Objects;

public final class AppControlFactory {
    public final int variant;
    public final AppControlFragment fragment;

    public AppControlFactory(AppControlFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                Context context = fragment.requireContext();
                SecurePreferences instance = SecurePreferences.instance;
                if (instance == null) {
                    instance = new SecurePreferences(context);
                    SecurePreferences.instance = instance;
                }
                return instance;
            }
            default:
                return new AppControlPreferences(Objects.requireNonNull(fragment.requireContext()));
        }
    }
}
