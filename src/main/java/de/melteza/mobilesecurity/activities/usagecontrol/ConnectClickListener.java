package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;
import android.widget.TextView;

import de.melteza.mobilesecurity.activities.kidsguard.NumpadHelper;

/**
 * The lock screen's OK key: the parents' password unlocks the phone; any other entry is wiped
 * from the password field.
 */
final class ConnectClickListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;
	private final TextView passwordField;

	ConnectClickListener(GDataLockscreenActivity activity, TextView passwordField) {
		this.activity = activity;
		this.passwordField = passwordField;
	}

	@Override
	public void onClick(View v) {
		NumpadHelper.vibrate(v);
		String entered = activity.enteredPassword;
		if (entered.length() > 0 && entered.equals(GDataLockscreenActivity.preferences.getParentsAppProtectionPassword(activity))) {
			GDataLockscreenActivity.unlockThePhone(activity, false);
		}
		activity.enteredPassword = "";
		passwordField.setText("");
		activity.setDots();
	}
}
