package de.melteza.mobilesecurity.activities.kidsguard;

import android.preference.Preference;

/**
 * Set on the "reset time limit" entry (KIDSGUARD_RESET_TIME_LIMIT): the limit is switched off and
 * the allowed minutes cleared.
 */
final class ResetTimeLimitClickListener implements Preference.OnPreferenceClickListener {
	private final ParentsPreferences activity;

	ResetTimeLimitClickListener(ParentsPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.preferences.setKidsguardOverallUsageTimeLimited(false);
		activity.preferences.setKidsguardOverallAllowedUsageTimeLimit("");
		if (activity.allowedTimePref != null) {
			activity.allowedTimePref.setText("");
		}
		activity.setAllowedTimeSummary("");
		return true;
	}
}
