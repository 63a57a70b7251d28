package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 5 key. */
final class Keypad5ClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	Keypad5ClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("5");
	}
}
