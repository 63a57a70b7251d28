package de.melteza.mobilesecurity.activities.browser;

import android.widget.CompoundButton;

/** The start page choice "the default page": stored when chosen; the page field is usable only for a typed-in page. */
final class DefaultRadioListener implements CompoundButton.OnCheckedChangeListener {
	private final BrowserPreferencesFragment fragment;

	DefaultRadioListener(BrowserPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			fragment.preferences.setBrowserStartupPage(BrowserPreferencesFragment.STARTUP_DEFAULT);
			fragment.specificPageInput.setEnabled(BrowserPreferencesFragment.STARTUP_DEFAULT == BrowserPreferencesFragment.STARTUP_SPECIFIC);
		}
	}
}
