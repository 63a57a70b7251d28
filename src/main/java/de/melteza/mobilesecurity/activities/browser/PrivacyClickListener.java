package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** The pop-up menu's forward arrow: the browser goes forward a page and the menu closes. */
final class PrivacyClickListener implements View.OnClickListener {
	private final BrowserMenuArrayAdapter adapter;

	PrivacyClickListener(BrowserMenuArrayAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.webView != null && adapter.webView.canGoForward())
			adapter.webView.goForward();
		if (adapter.listPopupMenu != null)
			adapter.listPopupMenu.dismiss();
	}
}
