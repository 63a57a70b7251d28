package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.activities.debug.DebugOptions;
import de.melteza.mobilesecurity.util.MyUtil;

/** The version entry of the settings, set only when the debug web server is on: opens the debug options. */
public class VersionClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public VersionClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		MyUtil.startActivity(activity, DebugOptions.class);
		return true;
	}
}
