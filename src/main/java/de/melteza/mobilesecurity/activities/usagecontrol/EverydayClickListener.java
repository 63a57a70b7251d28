package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The "every day" box: all weekdays on (their row hidden), or all off to pick single days. */
final class EverydayClickListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	EverydayClickListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		boolean everyday = fragment.everydayCheckBox.isChecked();
		fragment.lockedLocation.setSchedule(everyday ? "1111111" : "0000000");
		NewLockedLocationFragment.access$2900(fragment, fragment.lockedLocation, fragment.dayLayout);
		fragment.dayLayout.setVisibility(everyday ? View.GONE : View.VISIBLE);
		fragment.hasChanges = true;
	}
}
