package de.melteza.mobilesecurity.activities.usagecontrol;

import android.widget.CompoundButton;

/** A weekday switch: that day is set in or taken out of the entry's schedule. */
final class DayToggleListener implements CompoundButton.OnCheckedChangeListener {
	private final NewLockedLocationFragment fragment;
	private final LockedLocation lockedLocation;
	private final int day;

	DayToggleListener(NewLockedLocationFragment fragment, LockedLocation lockedLocation, int day) {
		this.fragment = fragment;
		this.lockedLocation = lockedLocation;
		this.day = day;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		lockedLocation.changeSchedulePosition(day, isChecked);
		fragment.hasChanges = true;
	}
}
