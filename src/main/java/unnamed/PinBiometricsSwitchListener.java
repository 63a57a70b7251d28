package unnamed;

import de.melteza.mobilesecurity.R;
import android.os.Build;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;

import java.util.concurrent.Executor;

/**
 * The PIN settings' biometrics switch: the PIN-settings case of the R8-merged
 * SettingsToggleListener (its case 3), split out so that the PIN settings can be built without the
 * merged class.
 */
public final class PinBiometricsSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final Object target;

   public PinBiometricsSwitchListener(SubSettingsAppControlPINFragment fragment) {
      this.target = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      SubSettingsAppControlPINFragment fragment = (SubSettingsAppControlPINFragment)this.target;
      // Only a user turning the switch on starts the biometric prompt. Unchecking, or changes
      // made from code, skip straight to updateButtonState().
      if (buttonView.isPressed() && isChecked) {
         // 0 means biometric authentication is available
         if (BiometricManager.from(fragment.requireContext()).canAuthenticate() == 0) {
            // The switch stays disabled and requestInProgress stays set while the prompt is
            // open.
            AppControlPinBinding binding = fragment.getBinding();
            if (binding != null) {
               ((SwitchMaterial)binding.enableSwitch).setEnabled(false);
            }

            fragment.setRequestInProgress(true);
            FragmentActivity activity = fragment.requireActivity();
            PinBiometricCallback callback = new PinBiometricCallback(fragment);
            String title = fragment.getString(R.string.appcontrol_biometrics_settings_prompt_title);
            String description = fragment.getString(R.string.appcontrol_biometrics_settings_prompt_description);
            String cancelText = fragment.getString(R.string.dialog_cancel_btn);
            Executor executor;
            // Both executors run the callback on the main thread. Before API 28 one is built
            // from the main looper.
            if (Build.VERSION.SDK_INT >= 28) {
               executor = activity.getMainExecutor();
            } else {
               Handler handler = new Handler(activity.getMainLooper());
               executor = handler::post;
            }

            BiometricPrompt manager = new BiometricPrompt(activity, executor, callback);
            BiometricPrompt.PromptInfo.Builder b = new BiometricPrompt.PromptInfo.Builder();
            b.setTitle(title);
            b.setDescription(description);
            b.setNegativeButtonText(cancelText);
            manager.authenticate(b.build());
         } else {
            // Biometrics are unavailable here, so an error is shown and the switch is set back
            // to unchecked.
            String message = fragment.getString(R.string.appcontrol_biometrics_unavailable);
            fragment.showEnableError(2, message);
            AppControlPinBinding binding = fragment.getBinding();
            if (binding != null) {
               ((SwitchMaterial)binding.enableSwitch).setChecked(false);
            }
         }
      }

      fragment.updateButtonState();
   }
}
