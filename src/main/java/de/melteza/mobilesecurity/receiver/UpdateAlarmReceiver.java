/*
 * Schedules a one-shot alarm that broadcasts ACTION_UPDATE, and on receipt starts UpdateService,
 * or, if storage permission is missing, reports that and runs StoragePermissionTask on a new
 * thread. enable() reads the configured interval in days, enable(days, min) turns it into a
 * trigger time from the stored last-update time, and enable(long) sets or cancels the alarm
 * depending on the periodic-update preference. Only the Context constructor sets context and
 * preferences.
 */
package de.melteza.mobilesecurity.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.updateserver.UpdateService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

public class UpdateAlarmReceiver extends BroadcastReceiver
{
    /**
     * Scheduling and cancelling both build an intent with this action and request code 0, so their
     * PendingIntents match and cancel removes the alarm that set placed.
     */
    public static final String ACTION_UPDATE = ".ACTION_UPDATE";
    private Context context = null;
    private BasePreferences preferences = null;

    /**
     * The platform creates receivers through a public no-argument constructor; context and
     * preferences stay null here, so enable(long) returns 0 and disable does nothing.
     */
    @SuppressWarnings("UnusedDeclaration")
    public UpdateAlarmReceiver()
    {
    }

    public UpdateAlarmReceiver( final Context context )
    {
        this.context = context;
        preferences = new BasePreferences(context);
    }

    public long enable()
    {
        int defaultTriggerInDays = preferences.getPeriodicUpdateIntervalDays();
        return enable(defaultTriggerInDays, 0);
    }

    /**
     * Enable periodic update
     *
     * @param defaultTriggerInDays It will be calculated the time of last update + triggerInDays
     * @return <code>0</code> if update is not enabled or a time stamp of trigger time
     */
    public long enable( final int defaultTriggerInDays, final int defaultTriggerInMin )
    {
        // The first call stores the current time as the last update, so the first alarm fires one
        // full interval later: with 7 days and 0 minutes, the trigger is now plus 7 days.
        if ( preferences.getTimeOfLastPeriodicUpdate() == 0 )
        {
            final long now = System.currentTimeMillis();
            preferences.setTimeOfLastPeriodicUpdate(now);
        }
        long triggerTime = preferences.getTimeOfLastPeriodicUpdate() + MyUtil.daysToMs(defaultTriggerInDays) + MyUtil.minToMs(defaultTriggerInMin);
        // A trigger already in the past, for example a last update 10 days ago with a 7-day
        // interval, is moved to 3 minutes from now.
        if ( triggerTime < System.currentTimeMillis() )
            triggerTime = System.currentTimeMillis() + MyUtil.minToMs(3L);
        return enable(triggerTime);
    }

    /**
     * @param triggerTime time stamp at which the update alarm fires
     * @return 0 if update is not enabled otherwise a timestamp of trigger
     */
    public long enable( final long triggerTime )
    {
        long result = triggerTime;
        if ( context == null )
        {
            result = 0;
        }
        else
        {
            final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            final Intent alramIntent = new Intent(ACTION_UPDATE);
            alramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Setting an alarm with a matching PendingIntent replaces the earlier one, so repeated
            // enable calls keep a single pending alarm.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alramIntent, 0);
            // Periodic update switched off => cancel an existing alarm
            if ( !preferences.isPeriodicUpdate() )
            {
                disable();
                result = 0;
            }
            else
            {
                // RTC is wall-clock time and does not wake the device; the alarm fires once, at
                // the next wake-up after the trigger time.
                manager.set(AlarmManager.RTC, result, pendingIntent);
                MyLog.d("UpdateAlarmReceiver() - set trigger to " + MyDate.toUserFriendlyString(new Date(result), context));
            }
        }
        return result;
    }

    public void disable()
    {
        if ( context != null )
        {
            final Intent intentUpdate = new Intent(ACTION_UPDATE);
            final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            manager.cancel(PendingIntent.getBroadcast(context, 0, intentUpdate, 0));
            MyLog.d("UpdateAlarmReceiver().disable() Update Alarm stopped");
        }
    }

    /**
     * The context passed here is the delivering one, not the field, so an instance from the
     * no-argument constructor still works.
     */
    @Override
    public void onReceive( final Context context, final Intent intent )
    {
        // Check permission
        if( !MyUtil.hasStoragePermission(context) )
        {
            MyUtil.handleSecurityException(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            Thread thread = new Thread(new StoragePermissionTask(this, context));
            thread.start();
        }
        else {
            final Intent updateService = new Intent(context, UpdateService.class);
            context.startService(updateService);
        }
    }
}
