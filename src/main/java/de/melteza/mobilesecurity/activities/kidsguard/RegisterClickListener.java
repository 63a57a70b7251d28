package de.melteza.mobilesecurity.activities.kidsguard;

import android.widget.CompoundButton;

/**
 * The list mode box: ticked, the white or black list applies (the white list unless the black list
 * is chosen) and both can be chosen; cleared, no list applies (GENERAL).
 */
final class RegisterClickListener implements CompoundButton.OnCheckedChangeListener {
	private final BrowserManageModesFragment fragment;

	RegisterClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.whitelistButton.setEnabled(isChecked);
		fragment.blacklistButton.setEnabled(isChecked);
		if (isChecked) {
			boolean blacklist = fragment.blacklistButton.isChecked();
			fragment.whitelistButton.setChecked(!blacklist);
			fragment.preferences.setKidsguardBrowserMode(blacklist ? BrowserManageModesFragment.BLACKLIST : BrowserManageModesFragment.WHITELIST);
		} else {
			fragment.preferences.setKidsguardBrowserMode(BrowserManageModesFragment.GENERAL);
		}
	}
}
