package de.melteza.mobilesecurity.activities.browser;

import android.view.KeyEvent;
import android.view.View;

/** The address field's enter key loads the typed url (other keys go on to the field). */
final class RegisterClickListener implements View.OnKeyListener {
	private final BrowserFragment fragment;

	RegisterClickListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_ENTER)
			return false;
		if (event.getAction() == KeyEvent.ACTION_UP)
			fragment.loadUrl(fragment.webView, fragment.urlEditText.getText().toString().trim());
		return true;
	}
}
