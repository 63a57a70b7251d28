package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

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
        AppControlSetUpPresenter typedHolder = fragment.getPresenter();
        // Each step reads presenter again. With a null presenter every save is skipped,
        // but the back stack is still popped.
        if (typedHolder != null) {
            typedHolder.secondary.first.setPin(password);
        }
        AppControlSetUpPresenter typedHolder2 = fragment.getPresenter();
        if (typedHolder2 != null) {
            AppControlSetUpBinding appDetailBinding = fragment.getBinding();
            // With no binding this is String.valueOf of null, the four-letter text "null".
            String input = String.valueOf(appDetailBinding != null ? ((TextInputEditText) appDetailBinding.thirdField).getText() : null);
            Validator validator = typedHolder2.secondary;
            String lowerCase = input.toLowerCase(Locale.getDefault());
            // The text is lowercased with the default locale and stripped of spaces and
            // newlines; "Foo Bar\n" is stored as "foobar".
            String compact = lowerCase.replace(" ", "").replace("\n", "");
            AppControlPreferences appControlHelper = validator.first;
            SharedPreferences.Editor edit = appControlHelper.preferences().edit();
            edit.putString(appControlHelper.getContext().getString(R.string.appcontrol_pref_security_answer), compact);
            edit.apply();
        }
        AppControlSetUpPresenter typedHolder3 = fragment.getPresenter();
        if (typedHolder3 != null) {
            AppControlSetUpBinding appDetailBinding3 = fragment.getBinding();
            String secondInput = String.valueOf(appDetailBinding3 != null ? ((TextInputEditText) appDetailBinding3.patternField).getText() : null);
            typedHolder3.secondary.second.setRecoveryEmail(secondInput);
        }
        AppControlSetUpPresenter typedHolder4 = fragment.getPresenter();
        if (typedHolder4 != null) {
            AppControlPreferences appControlHelper3 = typedHolder4.secondary.first;
            String string = appControlHelper3.getContext().getString(R.string.control_app_control_start_cold_app);
            SharedPreferences.Editor edit2 = appControlHelper3.preferences().edit();
            edit2.putBoolean(string, false);
            edit2.apply();
            // The flag is written false before the lock is enabled.
            appControlHelper3.setEnabled(true);
        }
        AppControlSetUpPresenter typedHolder5 = fragment.getPresenter();
        if (typedHolder5 != null) {
            AppControlSetUpBinding appDetailBinding4 = fragment.getBinding();
            // The switch state counts as false when there is no binding.
            boolean isChecked = appDetailBinding4 != null ? ((SwitchMaterial) appDetailBinding4.controlSwitch).isChecked() : false;
            AppControlPreferences appControlHelper4 = typedHolder5.secondary.first;
            String string3 = appControlHelper4.getContext().getString(R.string.appcontrol_pref_use_biometrics);
            SharedPreferences.Editor edit3 = appControlHelper4.preferences().edit();
            edit3.putBoolean(string3, isChecked);
            edit3.apply();
        }
        // The screen is popped before updateSaveButton runs.
        NavHostFragment.findNavController(fragment).popBackStack();
        fragment.updateSaveButton();
    }
}
