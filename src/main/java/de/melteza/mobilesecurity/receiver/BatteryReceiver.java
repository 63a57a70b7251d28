package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.services.RemoteCommandService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Tracks battery and power state and resumes a postponed scan.
 * 
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // return immediately on invalid intents
        if(intent == null || intent.getAction() == null) {
            return;
        }

        String action = intent.getAction();
        
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        BasePreferences basePrefs = new BasePreferences(context);
        // The fired flag is only reset while the flare is enabled. If the flare is disabled in
        // between, the flag stays set until power is connected again with the flare on.
        if (preferences.isSignalFlareEnabled()) {
            if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                String remotePasswordResetSender = preferences
                        .getRemotePasswordResetSender();
                // Fire once per low battery phase. Repeated ACTION_BATTERY_LOW broadcasts do
                // nothing until power is reconnected.
                if (!preferences.wasSignalFlareFired()) {
                    Intent signalFlareServiceIntent = new Intent(context,
                            RemoteCommandService.class);
                    // The locate command is attributed to the stored remote password reset sender.
                    signalFlareServiceIntent.putExtra("command",
                            "locate");
                    signalFlareServiceIntent.putExtra("sender",
                            remotePasswordResetSender);
                    context.startService(signalFlareServiceIntent);
                    preferences.setSignalFlareFired(true);
                }
            }
            
            // reset the flare fired flag once power has been reconnected
            if(Intent.ACTION_POWER_CONNECTED.equals(action)) {
                if(preferences.wasSignalFlareFired()) {
                    preferences.setSignalFlareFired(false);
                }
            }
        }

        // set an internal flag whenever a battery event has been reported
        // this is important in case a scan has been postponed due to this
        // event.
        // we also reset this when we receive the power connected event.
        boolean needServiceResume = false;
        // Recorded whatever the flare setting is.
        if(Intent.ACTION_BATTERY_LOW.equals(action)) {
        	basePrefs.setBatteryLow(true);
        }
        
        if(Intent.ACTION_BATTERY_OKAY.equals(action)) {
            // reset the low battery flag
        	basePrefs.setBatteryLow(false);
            
            // scan when battery warnings are over
            if(basePrefs.wasScanPostponed()) {
            	// The postponed flag is cleared before the scan starts, so a later BATTERY_OKAY or
            	// POWER_CONNECTED does not resume it a second time.
            	basePrefs.setScanPostponed(false);
                needServiceResume = true;
            }
        }
        
        if(Intent.ACTION_POWER_CONNECTED.equals(action)) {
        	basePrefs.setPowerConnected(true);
            
            // scan when power is connected
            if(basePrefs.wasScanPostponed()) {
            	basePrefs.setScanPostponed(false);
                needServiceResume = true;
            }
        }
        
        // At most one ScanService start per broadcast.
        if(needServiceResume) {
            context.startService(new Intent(context, ScanService.class));
        }
        
        // reset power connected flag and do not start scanner
        if(Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            // Handled after the resume check, so disconnecting never starts a scan.
            basePrefs.setPowerConnected(false);
        }
    }

}
