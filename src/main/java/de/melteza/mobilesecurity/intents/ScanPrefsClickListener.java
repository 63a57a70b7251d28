package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import de.melteza.mobilesecurity.fragments.ScanPreferencesFragment;

/** The scan settings entry of the single-pane settings: opens the settings on the scan page alone. */
public class ScanPrefsClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public ScanPrefsClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(activity, Preferences.class);
		intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, ScanPreferencesFragment.class.getName());
		intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
		activity.startActivity(intent);
		return true;
	}
}
