package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** The management server's password in the settings: stores it and, with the server on, connects again. */
public class MmsPasswordChangeListener2 implements Preference.OnPreferenceChangeListener {
	private final Activity activity;
	private final MobileSecurityPreferences prefs;

	public MmsPasswordChangeListener2(Activity activity, MobileSecurityPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		prefs.setMMSPassword(String.valueOf(newValue));
		if (prefs.isMMSEnabled())
			ManagementServerService.runUpdate(activity);
		return true;
	}
}
