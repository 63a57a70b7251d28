package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/**
 * A click on the overall usage box: nothing beyond the box's own toggle, which
 * OverallUsageChangeListener handles; false lets the click go on to it.
 */
final class OverallUsageClickListener implements Preference.OnPreferenceClickListener {
	private final UsageControlPreferences activity;

	OverallUsageClickListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}
}
