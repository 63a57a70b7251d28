package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import de.melteza.AppControlPreferences;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;

/**
 * The PIN settings' save button: the PIN-settings case of the R8-merged DispatchingClickListener
 * (its kind 21), split out so that the PIN settings can be built without the merged class.
 */
public final class PinSettingsSaveClickListener implements View.OnClickListener {
    public final Object target;

    public PinSettingsSaveClickListener(SubSettingsAppControlPINFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubSettingsAppControlPINFragment subSettingsAppControlPINFragment = (SubSettingsAppControlPINFragment) this.target;
        // Invalid input leaves the screen open and saves nothing.
        if (subSettingsAppControlPINFragment.canSubmit()) {
            AppControlPinBinding pinFragmentBinding = subSettingsAppControlPINFragment.getBinding();
            String strValueOf = String.valueOf(pinFragmentBinding != null ? ((TextInputEditText) pinFragmentBinding.pinInput).getText() : null);
            // The PIN is stored only when it has at least 4 characters. The use-PIN switch
            // is saved either way.
            if (strValueOf.length() >= 4) {
                AppControlPreferences pinAppControlHelper = subSettingsAppControlPINFragment.getAppControlPreferences();
                AppControlPinBinding pinFragmentBinding3 = subSettingsAppControlPINFragment.getBinding();
                pinAppControlHelper.setPin(String.valueOf(pinFragmentBinding3 != null ? ((TextInputEditText) pinFragmentBinding3.pinInput).getText() : null));
            }
            AppControlPinBinding pinFragmentBinding4 = subSettingsAppControlPINFragment.getBinding();
            if (pinFragmentBinding4 != null) {
                boolean zIsChecked = ((SwitchMaterial) pinFragmentBinding4.enableSwitch).isChecked();
                AppControlPreferences pinAppControlHelper2 = subSettingsAppControlPINFragment.getAppControlPreferences();
                String string2 = pinAppControlHelper2.getContext().getString(R.string.appcontrol_pref_use_biometrics);
                SharedPreferences.Editor editorEdit2 = pinAppControlHelper2.preferences().edit();
                editorEdit2.putBoolean(string2, zIsChecked);
                editorEdit2.apply();
            }
            NavHostFragment.findNavController(subSettingsAppControlPINFragment).navigateUp();
        }
    }
}
