package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 7 key. */
final class RegisterClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	RegisterClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("7");
	}
}
