package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.content.DialogInterface;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** OK of the ARP options: a running spoof check restarts, so that it works with the options chosen. */
class AdvancedOptionsOkListener implements DialogInterface.OnClickListener {
	private final Activity current;
	private final MobileSecurityPreferences prefs;

	AdvancedOptionsOkListener(Activity current, MobileSecurityPreferences prefs) {
		this.current = current;
		this.prefs = prefs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (prefs.isSpoofDetectionActivated()) {
			WatcherService.stopSpoofChecker();
			WatcherService.startSpoofChecker(current);
		}
		dialog.dismiss();
	}
}
