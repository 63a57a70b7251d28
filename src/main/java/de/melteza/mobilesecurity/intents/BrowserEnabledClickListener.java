package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** The browser protection checkbox: stores its new state. */
public class BrowserEnabledClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;
	private final MobileSecurityPreferences prefs;

	public BrowserEnabledClickListener(Activity activity, MobileSecurityPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		prefs.setBrowserEnabled(((CheckBoxPreference) preference).isChecked());
		return true;
	}
}
