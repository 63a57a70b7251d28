package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** The menu button opens the browser's pop-up menu. */
final class ConfirmClickListener implements View.OnClickListener {
	private final BrowserFragment fragment;

	ConfirmClickListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.menuPopup.show();
	}
}
