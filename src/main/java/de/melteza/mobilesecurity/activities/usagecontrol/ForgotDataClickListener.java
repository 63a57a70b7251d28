package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 6 key. */
final class ForgotDataClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	ForgotDataClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("6");
	}
}
