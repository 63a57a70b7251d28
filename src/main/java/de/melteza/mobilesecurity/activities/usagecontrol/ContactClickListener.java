package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 0 key. */
final class ContactClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	ContactClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("0");
	}
}
