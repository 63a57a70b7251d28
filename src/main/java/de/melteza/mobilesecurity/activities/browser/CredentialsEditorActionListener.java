package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** The search icon loads the url typed in the address field; an empty field loads nothing. */
final class CredentialsEditorActionListener implements View.OnClickListener {
	private final BrowserFragment fragment;

	CredentialsEditorActionListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String url = fragment.urlEditText.getText().toString().trim();
		if (!"".equals(url))
			fragment.loadUrl(fragment.webView, url);
	}
}
