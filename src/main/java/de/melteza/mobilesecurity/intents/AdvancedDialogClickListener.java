package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

/** The advanced options entry of the web shield settings: opens the ARP options list. */
public class AdvancedDialogClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public AdvancedDialogClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Preferences.showAdvancedOptions(activity);
		return true;
	}
}
