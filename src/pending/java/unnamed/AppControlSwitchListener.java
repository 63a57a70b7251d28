package unnamed;

import android.os.Build;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.settings.view.AppControlSetUpFragment;

import java.util.concurrent.Executor;

/**
 * Listener for the app control switches. Kind 0 handles the biometric switch; any other value
 * handles the access permission switch.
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
               buttonView.getClass();
               // Acts only on user-driven changes (pressed or accessibility-focused) that turn the
               // switch on. Programmatic changes go straight to updateSaveButton.
               if ((buttonView.isAccessibilityFocused() || buttonView.isPressed()) && isChecked) {
                  AppDetailBinding binding = fragment.binding;
                  // The switch is disabled and saving is set before any prompt or message is
                  // shown.
                  if (binding != null) {
                     ((SwitchMaterial) binding.switchView).setEnabled(false);
                  }
                  fragment.saving = true;
                  TypedHolder presenter = fragment.presenter;
                  if (presenter != null) {
                     AppControlSetUpFragment primary = (AppControlSetUpFragment) presenter.primary;
                     int status = BiometricChecker.from(primary.requireContext()).checkStatus();
                     // Status 0 shows the biometric prompt. Any other status turns the switch back
                     // off and shows a message.
                     if (status == 0) {
                        FragmentActivity activity = primary.requireActivity();
                        activity.getClass();
                        AuthCallback callback = new AuthCallback(primary);
                        String title = primary.getString(2132017715);
                        title.getClass();
                        String subtitle = primary.getString(2132017256);
                        subtitle.getClass();
                        String negativeText = primary.getString(2132017345);
                        negativeText.getClass();
                        Executor executor;
                        // From API 28 the activity's main executor is used; earlier releases post
                        // to a Handler on the main looper. Either way the callback runs on the
                        // main thread.
                        if (Build.VERSION.SDK_INT >= 28) {
                           executor = ExecutorCompat.Api28.getMainExecutor(activity);
                        } else {
                           Handler handler = new Handler(activity.getMainLooper());
                           executor = new HandlerExecutor(1, handler);
                        }
                        executor.getClass();
                        PromptManager promptManager = new PromptManager();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        PromptController controller = PromptManager.findController(activity);
                        promptManager.fragmentManager = supportFragmentManager;
                        // If no controller is found, no executor or callback is attached before
                        // authenticate.
                        if (controller != null) {
                           controller.executor = executor;
                           controller.callback = callback;
                        }
                        PromptManager.Info.Builder builder = new PromptManager.Info.Builder();
                        builder.title = title;
                        builder.subtitle = subtitle;
                        builder.negativeText = negativeText;
                        promptManager.authenticate(builder.build());
                     } else {
                        String message;
                        // Statuses 1 and 12 share one message. Every other nonzero status gets the
                        // other one.
                        if (status != 1 && status != 12) {
                           message = primary.getString(2132018309);
                        } else {
                           message = primary.getString(2132018311);
                        }
                        message.getClass();
                        primary.setSwitchState(false);
                        primary.showMessage(message);
                     }
                  }
               }
               // Runs for every change, including those ignored above.
               fragment.updateSaveButton();
               return;
            }
         default:
            {
               buttonView.getClass();
               // Asks for the permission only on a user-driven change while access is not yet
               // granted, whatever the checked state.
               if ((buttonView.isAccessibilityFocused() || buttonView.isPressed()) && !fragment.isAccessGranted()) {
                  new PermissionHelper(0).requestPermission(Storage.of(fragment), new OverlayPermission(15), null);
               }
               return;
            }
      }
   }
}
