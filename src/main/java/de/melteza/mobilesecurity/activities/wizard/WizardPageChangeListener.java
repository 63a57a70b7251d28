package de.melteza.mobilesecurity.activities.wizard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.viewpager.widget.ViewPager;

/** A new wizard page starts without the keyboard that the previous page's fields opened. */
class WizardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	private final WizardActivity activity;

	WizardPageChangeListener(WizardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
