package de.melteza.mobilesecurity.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import de.melteza.mobilesecurity.services.SimChangeService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

/**
 * Checks the IMSI of the SIM card at a deferred point in time and triggers
 * the SIM change action if it differs from the stored one.
 * 
 * This version is implemented as a BroadcastReceiver that is triggered by
 * an alarm.
 */
public class ImsiDeferredFetchReceiver extends BroadcastReceiver {

	public static final String IMSI_DEFERRER = "de.melteza.mobilesecurity.IMSI_DEFERRER";

	public ImsiDeferredFetchReceiver() {
	}

	public static void enable(Context context, int minutes) {
		if(context == null) {
			return;
		}
		
		// set up the actual service
		Intent i = new Intent(IMSI_DEFERRER);
		// Request code 0 and no flags give the same PendingIntent for this action, so a new
		// enable() replaces a pending alarm instead of adding one.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		// set trigger to now() + minutes minutes
		long now = System.currentTimeMillis();
		// RTC alarms do not wake the device; the check runs when it is next awake.
		long trigger = 0;

		// Values below 1 fall back to 3 minutes. For example, minutes = 5 gives now + 300000 ms.
		if (minutes < 1) {
			// default: three minute delay
			trigger = now + MyUtil.minToMs(3L);
		} else {
			trigger = now + MyUtil.minToMs(minutes);
		}

		// actual trigger
		am.set(AlarmManager.RTC, trigger, pi);
		MyLog.d("ImsiReceiver.enable(): set trigger to " + MyDate.toUserFriendlyString(new Date(trigger), context));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		
		String oldImsi = preferences.getStoredIMSI();

		// Without a stored IMSI there is nothing to compare, so no action is taken.
		if(!"".equals(oldImsi)) {
			TelephonyManager tm = (TelephonyManager)
					context.getSystemService(Context.TELEPHONY_SERVICE);
			int simState = tm.getSimState();
			
			String currentImsi = MyUtil.getNormalizedIMSI(context);
			
			MyLog.d("SIM infos: " + simState + "/" + oldImsi + "/" + currentImsi);

			// An empty IMSI only acts on ABSENT, which is treated as removal and passed on as
			// empty, or on READY, which retries every minute until an IMSI can be read. Other SIM
			// states end here without rescheduling.
			if("".equals(currentImsi)) {
				// no imsi on phone or reading went wrong
				if(simState == TelephonyManager.SIM_STATE_ABSENT) {
					// user has removed the sim card?
					SimChangeService.triggerSimChangeAction(context, currentImsi, oldImsi);
				}
	
				if(simState == TelephonyManager.SIM_STATE_READY) {
					// sim is ready but no imsi could be read yet,
					// kick another alarm in 1 min
					enable(context, 1);
				}
			} else {
				// compare imsis for change
				if(!oldImsi.equals(currentImsi)) {
					// Differing non-empty IMSIs post a notification before the change action. The
					// removal case above posts none.
					SimChangeService.addSimChangedNotification(context);
					SimChangeService.triggerSimChangeAction(context, currentImsi, oldImsi);
				}
			}
		}
	}
}
