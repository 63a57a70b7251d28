package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/**
 * A pop-up menu row, by the position setData gave it (as in the context menu): 1 the about page,
 * 2 the browser settings, 3 quits the browser. The menu closes first.
 */
final class FaqClickListener implements View.OnClickListener {
	private final BrowserMenuArrayAdapter adapter;
	private final int position;

	FaqClickListener(BrowserMenuArrayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listPopupMenu != null)
			adapter.listPopupMenu.dismiss();
		switch (position) {
			case 1:
				if (adapter.webView != null)
					BrowserMenuArrayAdapter.aboutClick(adapter.webView);
				break;
			case 2:
				BrowserMenuArrayAdapter.settingsClick(adapter.activity);
				break;
			case 3:
				adapter.quitClick();
				break;
		}
	}
}
