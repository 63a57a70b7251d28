package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 3 key. */
final class Keypad3ClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	Keypad3ClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("3");
	}
}
