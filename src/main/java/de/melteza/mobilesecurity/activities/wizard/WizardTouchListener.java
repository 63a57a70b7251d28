package de.melteza.mobilesecurity.activities.wizard;

import android.view.MotionEvent;
import android.view.View;

/** The wizard's pager does not swipe: its pages change only through the wizard's own steps (next, back). */
class WizardTouchListener implements View.OnTouchListener {
	WizardTouchListener(WizardActivity activity) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
