package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 1 key. */
final class LostDataClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	LostDataClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("1");
	}
}
