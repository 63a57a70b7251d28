package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Registered once by the older WatcherService: while the screen is off the task watchdog rests
 * and the kids profile's usage time stops counting; screen on starts both again.
 */
public class ScreenReceiver extends BroadcastReceiver {
    private static ScreenReceiver registered = null;

    public static synchronized void registerScreenReceiver(Context context) {
        if (registered != null)
            return;
        registered = new ScreenReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.getApplicationContext().registerReceiver(registered, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            WatcherService.stopTaskWatchDog();
            WatcherService.stopUsageCount(preferences);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            WatcherService.startUsageCount(preferences);
            WatcherService.startTaskWatchDog();
        }
    }
}
