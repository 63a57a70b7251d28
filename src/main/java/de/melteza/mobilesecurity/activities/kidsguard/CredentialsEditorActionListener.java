package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The white list button: only the listed pages may be opened. */
final class CredentialsEditorActionListener implements View.OnClickListener {
	private final BrowserManageModesFragment fragment;

	CredentialsEditorActionListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.preferences.setKidsguardBrowserMode(BrowserManageModesFragment.WHITELIST);
	}
}
