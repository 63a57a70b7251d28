package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 2 key. */
final class ContinueClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	ContinueClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("2");
	}
}
