package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/**
 * Cancel of the trusted networks dialog: the choice is dropped. Opened by switching spoof detection
 * on (pref is then its checkbox) with no network trusted, the detection is switched off again.
 */
class WifiCancelListener implements DialogInterface.OnClickListener {
	private final Preference pref;
	private final MobileSecurityPreferences prefs;

	WifiCancelListener(Preference pref, MobileSecurityPreferences prefs) {
		this.pref = pref;
		this.prefs = prefs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (pref != null && prefs.getTrustedNetworks().length() == 0) {
			((CheckBoxPreference) pref).setChecked(false);
			prefs.setSpoofDetectionActivated(false);
			WatcherService.stopSpoofChecker();
		}
		dialog.cancel();
	}
}
