package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.services.WatcherService;

/** The clear exceptions entry of the web shield settings: forgets the allowed ARP and BSSID changes. */
public class ClearArpExceptionClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public ClearArpExceptionClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		WatcherService.clearExceptions(activity);
		return true;
	}
}
