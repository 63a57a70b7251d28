package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 4 key. */
final class Keypad4ClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	Keypad4ClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("4");
	}
}
