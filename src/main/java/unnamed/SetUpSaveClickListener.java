package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.melteza.AppControlPreferences;
import de.melteza.settings.view.AppControlSetUpFragment;

import java.util.Locale;

/**
 * The set-up's save button, bound with the PIN once both PIN fields agree: the set-up case of the
 * R8-merged ClickHandler (its clickType 0), split out so that the set-up can be built without the
 * merged class.
 */
public final class SetUpSaveClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object argument;

    public SetUpSaveClickListener(AppControlSetUpFragment fragment, String password) {
        this.receiver = fragment;
        this.argument = password;
    }

    @Override
    public final void onClick(View view) {
        AppControlSetUpFragment fragment = (AppControlSetUpFragment) this.receiver;
        String password = (String) this.argument;
        AppControlSetUpPresenter presenter = fragment.getPresenter();
        // Each step reads presenter again. With a null presenter every save is skipped,
        // but the back stack is still popped.
        if (presenter != null) {
            presenter.secondary.first.setPin(password);
        }
        AppControlSetUpPresenter presenter2 = fragment.getPresenter();
        if (presenter2 != null) {
            AppControlSetUpBinding binding = fragment.getBinding();
            // With no binding this is String.valueOf of null, the four-letter text "null".
            String input = String.valueOf(binding != null ? binding.thirdField.getText() : null);
            Validator validator = presenter2.secondary;
            String lowerCase = input.toLowerCase(Locale.getDefault());
            // The text is lowercased with the default locale and stripped of spaces and
            // newlines; "Foo Bar\n" is stored as "foobar".
            String compact = lowerCase.replace(" ", "").replace("\n", "");
            AppControlPreferences appControlPreferences = validator.first;
            SharedPreferences.Editor edit = appControlPreferences.preferences().edit();
            edit.putString(appControlPreferences.getContext().getString(R.string.appcontrol_pref_security_answer), compact);
            edit.apply();
        }
        AppControlSetUpPresenter presenter3 = fragment.getPresenter();
        if (presenter3 != null) {
            AppControlSetUpBinding binding3 = fragment.getBinding();
            String secondInput = String.valueOf(binding3 != null ? binding3.patternField.getText() : null);
            presenter3.secondary.second.setRecoveryEmail(secondInput);
        }
        AppControlSetUpPresenter presenter4 = fragment.getPresenter();
        if (presenter4 != null) {
            AppControlPreferences appControlPreferences3 = presenter4.secondary.first;
            String coldStartKey = appControlPreferences3.getContext().getString(R.string.control_app_control_start_cold_app);
            SharedPreferences.Editor edit2 = appControlPreferences3.preferences().edit();
            edit2.putBoolean(coldStartKey, false);
            edit2.apply();
            // The flag is written false before the lock is enabled.
            appControlPreferences3.setEnabled(true);
        }
        AppControlSetUpPresenter presenter5 = fragment.getPresenter();
        if (presenter5 != null) {
            AppControlSetUpBinding binding4 = fragment.getBinding();
            // The switch state counts as false when there is no binding.
            boolean isChecked = binding4 != null ? binding4.controlSwitch.isChecked() : false;
            AppControlPreferences appControlPreferences4 = presenter5.secondary.first;
            String biometricsKey = appControlPreferences4.getContext().getString(R.string.appcontrol_pref_use_biometrics);
            SharedPreferences.Editor edit3 = appControlPreferences4.preferences().edit();
            edit3.putBoolean(biometricsKey, isChecked);
            edit3.apply();
        }
        // The screen is popped before updateSaveButton runs.
        NavHostFragment.findNavController(fragment).popBackStack();
        fragment.updateSaveButton();
    }
}
