package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/** The picked start time goes into its field. */
final class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	private final NewLockedLocationFragment fragment;

	StartTimeSetListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		fragment.startTimeEdit.setText(fragment.formatTime(hourOfDay, minute));
		fragment.hasChanges = true;
	}
}
