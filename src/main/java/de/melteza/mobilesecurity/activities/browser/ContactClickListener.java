package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** Without the pop-up menu, the menu button opens the browser's context menu registered on it. */
final class ContactClickListener implements View.OnClickListener {
	private final BrowserFragment fragment;

	ContactClickListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().openContextMenu(v);
	}
}
