/*
 * Handles the broadcast sent when a package has been fully removed. Unless the device is managed,
 * it goes on only when the protection preference is switched on. It then loads the stored
 * infections into a ScanResultHandler, which may queue a scan, and cancels the infection
 * notification tagged with the removed package's name. The preferences, database and repository
 * are built on every broadcast, even before the action is checked.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.base.CorePreferences;

import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase;

/**
 * Receiver to catch when a package was fully removed from the system
 */
public final class PackageRemovedReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// These calls throw NullPointerException at once when the context or intent is null.
		context.getClass();
		intent.getClass();

		CorePreferences preferenceStore = new CorePreferences(context);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.getClass();
        AppRoomDatabase database = AppRoomDatabase.getDatabase(context);
        InfectionDao infectionStore = database.dao();
		InfectionsRepository infectionsRepository = new InfectionsRepository(context, infectionStore);

		AppLog.logDebug(LogCategory.MDM, PackageRemovedReceiver.class, "Got " + intent.getAction());

		// Any other action is only logged.
		if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(intent.getAction())) {
			//only handle the removal if the feature is active or enabled in the preferences
			if (!preferenceStore.isManagedDevice()) {
				String preferenceName = context.getString(R.string.usage_violation_protection_active_key);
				preferenceName.getClass();
				// A missing preference reads as false, so the removal is ignored until the user
				// turns the feature on.
				if (!sharedPreferences.getBoolean(preferenceName, false)) {
					return;
				}
			}
			Uri data = intent.getData();
			String packageName = null;
			// For a package URI such as "package:com.example.app", the scheme-specific part is
			// "com.example.app". Without data the name stays null.
			packageName = data != null ? data.getEncodedSchemeSpecificPart() : packageName;
			AppLog.logVerbose(LogCategory.MDM, PackageRemovedReceiver.class, "Got uninstalled package " + packageName);
			//schedule a scan if a stored infection no longer exists on the device
			infectionsRepository.getInfections(new ScanResultHandler(context));

			// The infection lookup above runs even without a package name. Only the notification
			// cancel needs the name.
			if (packageName != null) {
				AppLog.logDebug(LogCategory.MDM, InfectionNotifier.class, "Removing infection notification with tag '" + packageName + '\'');

				Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
				systemService.getClass();
				NotificationManager notificationManager = (NotificationManager) systemService;
				// Only a notification posted with this exact tag and the DEVICE_INFECTED id is
				// cancelled.
				notificationManager.cancel(packageName, NotificationId.DEVICE_INFECTED.getId());

			}
		}
	}
}
