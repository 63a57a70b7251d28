package de.melteza.mobilesecurity.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.updateserver.LoginLimitService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

/**
 * Broadcast receiver scheduling the time-based login limit update
 * service calls.
 */
public class LoginLimitReceiver extends BroadcastReceiver {

	public static final String ACTION_UPDATE_LOGIN = "de.melteza.mobilesecurity.ACTION_UPDATE_LOGIN";
	public static final String EXTRA_UPDATE_LOGIN = "EXTRA_UPDATE_LOGIN";
	
	/**
	 * Set only by the Context constructor. An instance made with the no-argument constructor, as
	 * used for broadcasts, cannot schedule.
	 */
	private Context context = null;
	private MobileSecurityPreferences preferences = null;
	
	public LoginLimitReceiver() {
	}
	
	public LoginLimitReceiver(Context context) {
		this.context = context;
		this.preferences = new MobileSecurityPreferences(context);
	}
	
	/**
	 * Schedules the login limit update 45 days after the last update.
	 * This is the default behaviour, thus the function only acts as a
	 * proxy for enable(int, int).
	 * 
	 * @return trigger time
	 */
	public long enable() {
		// 45 days is 3,888,000,000 ms after the last update.
		return this.enable(45, 0);
	}
	
	/**
	 * Will trigger the given days and minutes after the last update.
	 * @return trigger time
	 */
	public long enable(int days, int minutes) {
		// set the timestamp time of the last update
		if(preferences.getTimeOfLastLoginLimitUpdate() == 0) {
            // With no recorded update, the first schedule counts from now and stores that time.
            long now = System.currentTimeMillis();
            preferences.setTimeOfLastLoginLimitUpdate(now);
		}
		
		long trigger = preferences.getTimeOfLastLoginLimitUpdate();
		trigger += MyUtil.daysToMs(days);
		trigger += MyUtil.minToMs(minutes);
		
		// A trigger already in the past, e.g. an update recorded more than 45 days ago, runs 3
		// minutes from now instead.
		if(trigger < System.currentTimeMillis()) {
		    trigger = System.currentTimeMillis() + MyUtil.minToMs(3);
		}
		
		return enable(trigger);
	}
	
	/**
	 * Schedules the login limit update for the given unix timestamp.
	 * @param trigger timestamp in milliseconds from 1970-01-01 0:00 am
	 * @return trigger time, 0 if no context is set
	 */
	public long enable(long trigger) {
		if(context == null) {
			return 0;
		}
		
		AlarmManager alarmManager = (AlarmManager)
				context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(ACTION_UPDATE_LOGIN);
		
		// Uses the same action and request code 0 as disable(), so disable() cancels this alarm
		// and a new enable() replaces it.
		PendingIntent pi = PendingIntent.getBroadcast(context, 
				0, intent, 0);
		
		alarmManager.set(AlarmManager.RTC, trigger, pi);
		MyLog.d("LoginLimitReceiver() - set trigger to " +
				MyDate.toUserFriendlyString(new Date(trigger), context));
		
		return trigger;
	}
	
	/**
	 * Cancels the scheduled login limit update.
	 */
	public void disable() {
		if(context == null) {
			return;
		}
		
	    Intent intent = new Intent(ACTION_UPDATE_LOGIN);
	    AlarmManager alarmManager = (AlarmManager) 
	    	context.getSystemService(Context.ALARM_SERVICE);
	    alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent, 0));
	    
	    MyLog.d("LoginLimitReceiver().disable() Alarm stopped");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MyLog.d("LoginLimitReceiver.onReceive()");
		
		Intent limitIntent = new Intent(context, LoginLimitService.class);
		context.startService(limitIntent);
	}

}
