package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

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
            AppControlPinBinding binding = subSettingsAppControlPINFragment.getBinding();
            String pin = String.valueOf(binding != null ? binding.pinInput.getText() : null);
            // The PIN is stored only when it has at least 4 characters. The use-PIN switch
            // is saved either way.
            if (pin.length() >= 4) {
                AppControlPreferences appControlPreferences = subSettingsAppControlPINFragment.getAppControlPreferences();
                AppControlPinBinding binding3 = subSettingsAppControlPINFragment.getBinding();
                appControlPreferences.setPin(String.valueOf(binding3 != null ? binding3.pinInput.getText() : null));
            }
            AppControlPinBinding binding4 = subSettingsAppControlPINFragment.getBinding();
            if (binding4 != null) {
                boolean useBiometrics = binding4.enableSwitch.isChecked();
                AppControlPreferences appControlPreferences2 = subSettingsAppControlPINFragment.getAppControlPreferences();
                String biometricsKey = appControlPreferences2.getContext().getString(R.string.appcontrol_pref_use_biometrics);
                SharedPreferences.Editor editor = appControlPreferences2.preferences().edit();
                editor.putBoolean(biometricsKey, useBiometrics);
                editor.apply();
            }
            NavHostFragment.findNavController(subSettingsAppControlPINFragment).navigateUp();
        }
    }
}
