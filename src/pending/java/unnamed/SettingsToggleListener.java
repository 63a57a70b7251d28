/*
 * One switch-change listener serves several screens: switchId selects the branch, and target holds
 * the object that branch casts and acts on, so the two must match. The branches store a
 * preference, enable a dialog button, open the system new-password screen, update a Wi-Fi-only
 * signature update setting with scheduling and tracking, or turn web protection on or off.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;
import de.melteza.webprotection.protection.service.WebProtectionService;
import de.melteza.webprotection.protection.view.WebProtectionFragment;

import java.util.concurrent.Executor;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int switchId;
   public final Object target;

   public SettingsToggleListener(int switchId, Object target) {
      this.switchId = switchId;
      this.target = target;
   }

   /**
    * Always selects the new-password branch, so target must be a FragmentActivity.
    */
   public SettingsToggleListener(ListenerOwner owner, FragmentActivity target) {
      this.switchId = 2;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      int id = this.switchId;
      // Ids 0, 1, 2 and 4 have their own branches; every other id, including 3, falls to the web
      // protection branch.
      switch(id) {
      case 0: {
         SettingsFragment screen = (SettingsFragment)this.target;
         SwitchSettings switchSettings = (SwitchSettings)screen.switchSettings.getValue();
         // The preference key comes from a string resource, and the new checked state is stored
         // under it.
         String key = switchSettings.context.getString(2132018092);
         PreferenceUtils.putBoolean(switchSettings.settings, key, isChecked);
         break;
      }
      case 1: {
         DialogBinding binding = (DialogBinding)this.target;
         ((MaterialButton)binding.secondary).setEnabled(isChecked);
         break;
      }
      case 2: {
         Context context = (FragmentActivity)this.target;
         // Acting only while the button is pressed skips changes made without a press, such as
         // calls to setChecked from code.
         if (buttonView.isPressed()) {
            Intent it = new Intent("android.app.action.SET_NEW_PASSWORD");
            it.setFlags(268435456);
            context.startActivity(it);
         }
         break;
      }
      case 4: {
         SubSettingsSignatureUpdateFragment fragment = (SubSettingsSignatureUpdateFragment)this.target;
         ScanSettings prefs = fragment.getScanPreferences();
         String key = prefs.context.getString(2132018305);
         PreferenceUtils.putBoolean(prefs.settings, key, isChecked);
         SignaturesUpdateScheduler updateScheduler = fragment.updateScheduler;
         // A scheduler or tracker that was never assigned aborts with an uninitialized-property
         // error; by then the preference has already been saved.
         if (updateScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateScheduler");
            throw null;
         }

         updateScheduler.schedule();
         BasicInfoTracker trackingInteractor = fragment.trackingInteractor;
         if (trackingInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackingInteractor");
            throw null;
         }

         MatomoTrackerWrapper.SettingsEvent event = MatomoTrackerWrapper.SettingsEvent.SIGNATURE_WIFI_ONLY_SETTING;
         // The event value carries the new state: 2 when switched on, 1 when switched off.
         float value = isChecked ? 2.0F : 1.0F;
         new MatomoTrackerWrapper(trackingInteractor.context, trackingInteractor.debugOn, trackingInteractor.settings.isTrackingEnabled())
               .trackEvent(event, "switch_wifi_only", value);
         break;
      }
      default: {
         WebProtectionFragment fragment = (WebProtectionFragment)this.target;
         WebProtectionPresenter presenter = fragment.presenter;
         // Without a presenter the change is ignored.
         if (presenter != null) {
            WebProtectionFragment view = (WebProtectionFragment)presenter.view;
            Context context = fragment.requireContext();
            String packageName = context.getPackageName();
            String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
            AdminSettings adminSettings = (AdminSettings)presenter.adminSettings;
            if (isChecked) {
               if (presenter.storage != null) {
                  // The service is looked up in the system's list of enabled accessibility
                  // services by its package/class name.
                  String serviceName = ErrorLog.concat(packageName, "/", WebProtectionService.class.getName());
                  // the accessibility service is already enabled, so no permission dialog is needed
                  if (enabledServices != null && StringSearch.contains(enabledServices, serviceName, false)) {
                     WebProtectionBinding binding = view.binding;
                     if (binding != null) {
                        ((SwitchMaterial)binding.protectionSwitch).setChecked(true);
                     }

                     if (adminSettings != null) {
                        adminSettings.setProtectionEnabled(true);
                     }

                     return;
                  }
               }

               // Otherwise a permission request for the accessibility service is started;
               // protection is not marked enabled at this point.
               new PermissionHelper(0).request(Storage.executorFor(view), new AccessibilityPermission(WebProtectionService.class.getName()), "webprotection");
            } else if (adminSettings != null) {
               // Switching off disables protection directly, with no permission step.
               adminSettings.setProtectionEnabled(false);
            }
         }

         return;
      }
      }

   }
}
