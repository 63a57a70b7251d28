package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The start time field: the time picker opens on the time it shows. */
final class StartTimeClickListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	StartTimeClickListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startTimeSelected = true;
		String[] time = ("" + fragment.startTimeEdit.getText()).split(":");
		int hour = 0;
		int minute = 0;
		if (time.length == 2) {
			try {
				hour = Integer.parseInt(time[0].trim());
				minute = Integer.parseInt(time[1].trim());
			} catch (NumberFormatException e) {
				// an unreadable field starts the picker at 00:00
			}
		}
		NewLockedLocationFragment.access$2800(fragment, hour, minute);
	}
}
