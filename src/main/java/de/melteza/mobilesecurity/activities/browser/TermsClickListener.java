package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** The pop-up menu's back arrow: the browser goes back a page and the menu closes. */
final class TermsClickListener implements View.OnClickListener {
	private final BrowserMenuArrayAdapter adapter;

	TermsClickListener(BrowserMenuArrayAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.webView != null && adapter.webView.canGoBack())
			adapter.webView.goBack();
		if (adapter.listPopupMenu != null)
			adapter.listPopupMenu.dismiss();
	}
}
