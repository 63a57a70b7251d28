package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.MotionEvent;
import android.view.View;

/** Any touch on one of the form's fields marks the entry as changed. */
final class FieldTouchListener implements View.OnTouchListener {
	private final NewLockedLocationFragment fragment;

	FieldTouchListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.hasChanges = true;
		return false;
	}
}
