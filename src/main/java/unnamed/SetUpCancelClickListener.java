package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.melteza.AppControlPreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.settings.view.AppControlSetUpFragment;

/**
 * The set-up's cancel button: the set-up case of the R8-merged DispatchingClickListener (its kind
 * 2), split out so that the set-up can be built without the merged class.
 */
public final class SetUpCancelClickListener implements View.OnClickListener {
    public final Object target;

    public SetUpCancelClickListener(AppControlSetUpFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppControlSetUpFragment appControlSetUpFragment = (AppControlSetUpFragment) this.target;
        AppControlSetUpPresenter setUpPresenter = appControlSetUpFragment.getPresenter();
        // Without a presenter, activation is not reset, but the screen still navigates.
        if (setUpPresenter != null) {
            AppControlPreferences appControlPreferences = setUpPresenter.secondary.first;
            String activationKey = appControlPreferences.getContext().getString(R.string.appcontrol_pref_activation);
            // The stored flag and the live state are both switched off before leaving, so
            // they do not disagree afterwards.
            SharedPreferences.Editor editor = appControlPreferences.preferences().edit();
            editor.putBoolean(activationKey, false);
            editor.apply();
            appControlPreferences.setEnabled(false);
        }
        NavHostFragment.findNavController(appControlSetUpFragment).navigateUp();
    }
}
