/*
 * Rings and locks the phone when a headset is unplugged while headset protection is on, and stores
 * the new plug state for the next broadcast.
 */
package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class HeadsetStateReceiver extends BroadcastReceiver {

	public HeadsetStateReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		
		if (intent == null || intent.getAction() == null) {
			return;
		}

        if (!intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            return;
        }

        // 1 if headset is plugged in, 0 if unplugged
        int state = intent.getIntExtra("state", 0);
        
        if (preferences.isHeadsetProtectionEnabled()) {
			// The stored state must say plugged: stored true with state 0 rings, locks and
			// broadcasts FINISH_MAIN, while stored false with state 0 does nothing.
			if (preferences.getHeadsetStateIsPlugged() && state == 0) {
    			SMSReceiver.ringNow(context, "");
    			SMSReceiver.lockPhone(context, "", false);
				Intent lockIntent = new Intent();
				lockIntent.setAction("FINISH_MAIN");
				context.sendBroadcast(lockIntent);
			}
			
			// Only state 1 counts as plugged, so a missing extra is stored as unplugged.
			boolean isHeadsetPlugged = (state == 1);
			preferences.saveHeadsetStatePlugged(isHeadsetPlugged);
		}
	}

}
