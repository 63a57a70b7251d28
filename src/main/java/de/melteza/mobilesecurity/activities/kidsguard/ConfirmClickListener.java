package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The black list button: the listed pages are blocked. */
final class ConfirmClickListener implements View.OnClickListener {
	private final BrowserManageModesFragment fragment;

	ConfirmClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.preferences.setKidsguardBrowserMode(BrowserManageModesFragment.BLACKLIST);
	}
}
