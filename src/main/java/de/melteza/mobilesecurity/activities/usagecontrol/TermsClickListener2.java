package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

import de.melteza.mobilesecurity.activities.kidsguard.NumpadHelper;

/** A long press on the lock screen's backspace key clears the whole entry. */
final class TermsClickListener2 implements View.OnLongClickListener {
	private final GDataLockscreenActivity activity;

	TermsClickListener2(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		NumpadHelper.vibrate(v);
		activity.enteredPassword = "";
		activity.passwordView.setText("");
		activity.setDots();
		return true;
	}
}
