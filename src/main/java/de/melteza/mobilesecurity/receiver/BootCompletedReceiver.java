/*
 * On boot, restores the app's background state once the EULA is accepted or the OEM build flag is
 * set. It shows the task icon, re-arms the scan and update alarms, resets the SIM change flags,
 * starts the watcher and SIM change services, and refreshes the privacy unread state.
 */
package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.services.SimChangeService;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * Receiver for the boot completed event.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		MyLog.d("BootCompletedReceiver invoked");
		
        BasePreferences preferences = new BasePreferences(context);
		// AlarmManager alarms are cleared when the device reboots, so the scan and update alarms
		// must be scheduled again on every boot.
		if (preferences.isOrangeOemVersion() || preferences.isEulaAccepted()) {
			// start icon service
			(new TaskIcon(context)).show(context.getString(R.string.appWidgetLabel));

			// schedule scan and update alarms
	        (new ScanAlarmReceiver(context)).enable();
            (new UpdateAlarmReceiver(context)).enable();

            // reset the privacy sim change settings
            MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
            // These flags are reset before SimChangeService starts, so that a SIM change is
            // notified again and the wait-for-reboot flag is cleared.
            prefs.setNotifyOnSimChange(true);
	        prefs.setWaitForReboot(false);

	        // start the constant services
			context.startService(new Intent(context, WatcherService.class));
			context.startService(new Intent(context, SimChangeService.class));
			
			// updating notification defaults on boot up
			PrivacyContentProvider.checkUnreadState(context);
		}
	}

}
