/*
 * Handles the check changes of switches on the app-control setup screen, and `kind` picks the
 * behaviour. For kind 0, turning the switch on by hand locks the switch, marks the fragment as
 * saving and, through the presenter's fragment, either shows a biometric prompt or turns the
 * switch back off with a message. Any other kind sends the user to the overlay permission request
 * when access is not yet granted. Both branches act only on changes the user made: the button must
 * be pressed or accessibility-focused.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.os.Build;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobile.alib_permissions.controller.PermissionHandler;
import de.melteza.settings.view.AppControlSetUpFragment;

import java.util.concurrent.Executor;

/**
 * One listener class serves several switches, and the constructor argument `kind` selects the
 * branch in onCheckedChanged.
 */
public final class AppControlSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final AppControlSetUpFragment fragment;

   public AppControlSwitchListener(AppControlSetUpFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      int kind = this.kind;
      AppControlSetUpFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            {
               // getClass() is used only as a null check, so a null button throws
               // NullPointerException here and not later; the same pattern recurs below.
               buttonView.getClass();
               // Changes made in code leave the button neither pressed nor accessibility-focused,
               // so they skip this flow, and so does turning the switch off.
               if ((buttonView.isAccessibilityFocused() || buttonView.isPressed()) && isChecked) {
                  AppControlSetUpBinding binding = fragment.getBinding();
                  if (binding != null) {
                     ((SwitchMaterial) binding.controlSwitch).setEnabled(false);
                  }
                  // The saving flag is set before the biometric result is known; the prompt
                  // callback or the failure branch below has to clear it.
                  fragment.setSaving(true);
                  AppControlSetUpPresenter presenter = fragment.getPresenter();
                  if (presenter != null) {
                     AppControlSetUpFragment primary = presenter.primary;
                     // canAuthenticate() returns androidx.biometric status codes, where 0 is
                     // BIOMETRIC_SUCCESS, so only a device that can authenticate reaches the
                     // prompt.
                     int status = BiometricManager.from(primary.requireContext()).canAuthenticate();
                     if (status == 0) {
                        FragmentActivity activity = primary.requireActivity();
                        activity.getClass();
                        BiometricSwitchCallback callback = new BiometricSwitchCallback(primary);
                        String title = primary.getString(R.string.appcontrol_biometrics_prompt_title);
                        title.getClass();
                        String subtitle = primary.getString(R.string.appcontrol_biometrics_prompt_subtitle);
                        subtitle.getClass();
                        String negativeText = primary.getString(R.string.cancel);
                        negativeText.getClass();
                        Executor executor;
                        // Context.getMainExecutor exists from API 28; older devices get an
                        // executor that posts to a Handler on the main looper, so the prompt
                        // callback runs on the UI thread either way.
                        if (Build.VERSION.SDK_INT >= 28) {
                           executor = activity.getMainExecutor();
                        } else {
                           Handler handler = new Handler(activity.getMainLooper());
                           executor = handler::post;
                        }
                        executor.getClass();
                        BiometricPrompt promptManager = new BiometricPrompt(activity, executor, callback);
                        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
                        builder.setTitle(title);
                        builder.setSubtitle(subtitle);
                        builder.setNegativeButtonText(negativeText);
                        promptManager.authenticate(builder.build());
                     } else {
                        String message;
                        // Status 1 (hardware unavailable) and status 12 (no hardware) both show
                        // the no-hardware text; every other failure code falls back to the
                        // none-enrolled text.
                        if (status != 1 && status != 12) {
                           message = primary.getString(R.string.appcontrol_biometrics_none_enrolled);
                        } else {
                           message = primary.getString(R.string.appcontrol_biometrics_no_hardware);
                        }
                        message.getClass();
                        primary.setSwitchState(false);
                        primary.showMessage(message);
                     }
                  }
               }
               // Runs for every kind-0 change, including changes in code and switching off, so the
               // save button always reflects the current switch state.
               fragment.updateSaveButton();
               return;
            }
         default:
            {
               buttonView.getClass();
               // The request is made only while the fragment reports no access, so repeated taps
               // after the permission is granted do nothing.
               if ((buttonView.isAccessibilityFocused() || buttonView.isPressed()) && !fragment.isAccessGranted()) {
                  new PermissionHandler().requestPermission(NavHostFragment.findNavController(fragment), new OverlayPermission(), null);
               }
               return;
            }
      }
   }
}
