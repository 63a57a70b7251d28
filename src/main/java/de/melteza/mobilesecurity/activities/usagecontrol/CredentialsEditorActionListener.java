package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The lock screen keypad's 8 key. */
final class CredentialsEditorActionListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	CredentialsEditorActionListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.appendDigit("8");
	}
}
