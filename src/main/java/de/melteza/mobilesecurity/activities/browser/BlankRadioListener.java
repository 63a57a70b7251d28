package de.melteza.mobilesecurity.activities.browser;

import android.widget.CompoundButton;

/** The start page choice "a blank page": stored when chosen; the page field is usable only for a typed-in page. */
final class BlankRadioListener implements CompoundButton.OnCheckedChangeListener {
	private final BrowserPreferencesFragment fragment;

	BlankRadioListener(BrowserPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			fragment.preferences.setBrowserStartupPage(BrowserPreferencesFragment.STARTUP_BLANK);
			fragment.specificPageInput.setEnabled(BrowserPreferencesFragment.STARTUP_BLANK == BrowserPreferencesFragment.STARTUP_SPECIFIC);
		}
	}
}
