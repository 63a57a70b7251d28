package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Intent;
import android.preference.Preference;

/** The usage control's time scope entry: opens the weekly schedule. */
final class TimeScopeClickListener implements Preference.OnPreferenceClickListener {
	private final UsageControlPreferences activity;

	TimeScopeClickListener(UsageControlPreferences activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.startActivity(new Intent(activity, UsageControlWeeklySchedulePref.class));
		return true;
	}
}
