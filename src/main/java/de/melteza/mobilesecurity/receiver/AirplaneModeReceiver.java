/*
 * Starts the SIM change service when airplane mode is switched off, but only once the EULA is
 * accepted and locating or locking on SIM change is enabled.
 */
package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.services.SimChangeService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Receiver for airplane mode changes.
 */
public class AirplaneModeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		BasePreferences basePreferences = new BasePreferences(context);
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		
        if (basePreferences.isEulaAccepted() 
                && (preferences.locateOnSimChange() || preferences.lockOnSimChange())) {

			// react only when it was shut off
			if (!intent.getBooleanExtra("state", false)) {
				// The "state" extra defaults to false, so a broadcast without it is handled as
				// airplane mode off.
				Intent simChangeServiceIntent = new Intent(context, SimChangeService.class);
				context.startService(simChangeServiceIntent);
			}
		}
	}

}
