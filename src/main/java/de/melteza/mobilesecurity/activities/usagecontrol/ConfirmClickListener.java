package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 9 key. */
final class ConfirmClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	ConfirmClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("9");
	}
}
