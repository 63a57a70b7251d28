package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The "whole day" box: the window becomes 00:00 to 24:00 (its time row hidden), or the times can be picked again. */
final class FullDayClickListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	FullDayClickListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.fullDayCheckBox.isChecked()) {
			fragment.lockedLocation.setFromTime(0L);
			fragment.lockedLocation.setTillTime(24L * 60 * 60 * 1000);
			fragment.startTimeEdit.setText(fragment.lockedLocation.getStringStartTime());
			fragment.endTimeEdit.setText(fragment.lockedLocation.getStringEndTime());
			fragment.timeLayout.setVisibility(View.GONE);
		} else {
			fragment.timeLayout.setVisibility(View.VISIBLE);
		}
		fragment.hasChanges = true;
	}
}
