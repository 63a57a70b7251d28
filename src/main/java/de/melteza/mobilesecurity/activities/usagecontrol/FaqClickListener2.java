package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

import de.melteza.mobilesecurity.activities.kidsguard.NumpadHelper;

/** The lock screen keypad's backspace key: the last digit goes. */
final class FaqClickListener2 implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	FaqClickListener2(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NumpadHelper.vibrate(v);
		if (activity.enteredPassword.length() > 0) {
			activity.enteredPassword = activity.enteredPassword.substring(0, activity.enteredPassword.length() - 1);
			CharSequence shown = activity.passwordView.getText();
			activity.passwordView.setText(shown.length() > 0 ? shown.subSequence(0, shown.length() - 1) : "");
		}
		activity.setDots();
	}
}
