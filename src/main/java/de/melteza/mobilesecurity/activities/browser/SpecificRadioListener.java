package de.melteza.mobilesecurity.activities.browser;

import android.widget.CompoundButton;

/** The start page choice "the page typed in": stored when chosen; the page field is usable only for a typed-in page. */
final class SpecificRadioListener implements CompoundButton.OnCheckedChangeListener {
	private final BrowserPreferencesFragment fragment;

	SpecificRadioListener(BrowserPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			fragment.preferences.setBrowserStartupPage(BrowserPreferencesFragment.STARTUP_SPECIFIC);
			fragment.specificPageInput.setEnabled(BrowserPreferencesFragment.STARTUP_SPECIFIC == BrowserPreferencesFragment.STARTUP_SPECIFIC);
		}
	}
}
