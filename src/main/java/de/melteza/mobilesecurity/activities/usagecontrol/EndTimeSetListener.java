package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/** The picked end time goes into its field. */
final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	private final NewLockedLocationFragment fragment;

	EndTimeSetListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		fragment.endTimeEdit.setText(fragment.formatTime(hourOfDay, minute));
		fragment.hasChanges = true;
	}
}
