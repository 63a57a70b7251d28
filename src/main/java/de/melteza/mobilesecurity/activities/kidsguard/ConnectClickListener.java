package de.melteza.mobilesecurity.activities.kidsguard;

import android.widget.CompoundButton;

/** The browser box: the kids guard browser is switched on or off. */
final class ConnectClickListener implements CompoundButton.OnCheckedChangeListener {
	private final BrowserManageModesFragment fragment;

	ConnectClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.preferences.setKidsguardBrowserFragFinnEnabled(isChecked);
	}
}
