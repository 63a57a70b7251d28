/*
 * Schedules a one-shot wall-clock alarm that triggers a subscription-state check, and handles that
 * check when the broadcast arrives. enable() registers a broadcast PendingIntent for a custom
 * action with AlarmManager. onReceive then passes its context to
 * AccountManagementActivateFragment.checkSubscriptionState. Only the context-taking constructor
 * stores a context.
 */
package de.melteza.mobilesecurity.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.fragments.AccountManagementActivateFragment;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.Date;

public class SubscriptionStateReceiver extends BroadcastReceiver {
    private Context context;
    private MobileSecurityPreferences preferences;

    public SubscriptionStateReceiver() {
        super();
    }

    public SubscriptionStateReceiver(final Context context) {
        super();
        this.context = context;
        preferences = new MobileSecurityPreferences(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AccountManagementActivateFragment.checkSubscriptionState(context);
    }

    /**
     * Returns 0 and schedules nothing when the no-argument constructor was used. Otherwise it
     * returns triggerTime unchanged. That value is epoch milliseconds, because the alarm uses RTC,
     * which does not wake the device.
     */
    public long enable(long triggerTime) {
        if (context == null) {
            return 0;
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("de.melteza.mobilesecurity.ACTION_CHECK_SUBSCRIPTION_STATE");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        am.set(AlarmManager.RTC, triggerTime, pendingIntent);
        MyLog.d("SubscriptionStateReceiver() - set trigger to " + MyDate.toUserFriendlyString(new Date(triggerTime), context));
        return triggerTime;
    }

}
