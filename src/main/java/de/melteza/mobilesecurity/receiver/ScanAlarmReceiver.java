package de.melteza.mobilesecurity.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The periodic scan's alarm, set like UpdateAlarmReceiver's: the interval of days after the last
 * periodic scan (three minutes from now when that has passed). When it fires, the scan service
 * runs a periodic scan.
 */
public class ScanAlarmReceiver extends BroadcastReceiver {

    public static final String ACTION_SCAN = ".ACTION_SCAN";
    private Context context = null;
    private BasePreferences preferences = null;

    public ScanAlarmReceiver() {
    }

    public ScanAlarmReceiver(final Context context) {
        this.context = context;
        preferences = new BasePreferences(context);
    }

    /** Sets the alarm, or cancels it when periodic scans are off; 0 or the trigger time. */
    public long enable() {
        if (context == null) {
            return 0;
        }
        if (!preferences.isPeriodicScan()) {
            disable();
            return 0;
        }
        if (preferences.getTimeOfLastPeriodicScan() == 0) {
            preferences.setTimeOfLastPeriodicScan(System.currentTimeMillis());
        }
        long triggerTime = preferences.getTimeOfLastPeriodicScan() + MyUtil.daysToMs(preferences.getPeriodicScanIntervalDays());
        if (triggerTime < System.currentTimeMillis()) {
            triggerTime = System.currentTimeMillis() + MyUtil.minToMs(3L);
        }
        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.set(AlarmManager.RTC, triggerTime, pendingIntent());
        MyLog.d("ScanAlarmReceiver - set trigger to " + triggerTime);
        return triggerTime;
    }

    public void disable() {
        if (context != null) {
            final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            manager.cancel(pendingIntent());
            MyLog.d("ScanAlarmReceiver.disable() scan alarm stopped");
        }
    }

    private PendingIntent pendingIntent() {
        return PendingIntent.getBroadcast(context, 0, new Intent(ACTION_SCAN).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        context.startService(new Intent(context, ScanService.class));
    }
}
