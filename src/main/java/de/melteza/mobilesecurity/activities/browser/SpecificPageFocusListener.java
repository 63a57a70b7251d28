package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** The typed-in start page is stored when its field loses focus (an empty field keeps the stored page). */
final class SpecificPageFocusListener implements View.OnFocusChangeListener {
	private final BrowserPreferencesFragment fragment;

	SpecificPageFocusListener(BrowserPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		String page = fragment.specificPageInput.getText().toString();
		if (!hasFocus && !"".equals(page)) {
			fragment.preferences.setBrowserSpecificPage(page);
		}
	}
}
