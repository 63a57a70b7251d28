package de.melteza.mobilesecurity.activities.filter;

import android.widget.AbsListView;

/** The contact list's scroll state: when it comes to rest, the visible rows' photos are loaded. */
final class ForgotDataClickListener implements AbsListView.OnScrollListener {
	private final ContactSelectionFragment fragment;

	ForgotDataClickListener(ContactSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.scrollState = scrollState;
		if (scrollState == SCROLL_STATE_IDLE) {
			fragment.imageLoadPage++;
			fragment.loadImages(fragment.imageLoadPage);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
