package de.melteza.mobilesecurity.activities.callfilter;

import android.widget.AbsListView;

/** The blockings list's scroll state: rows load their pictures only while the list is idle. */
final class CredentialsEditorActionListener implements AbsListView.OnScrollListener {
	private final BlockingsFragment fragment;

	CredentialsEditorActionListener(BlockingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.scrollState = scrollState;
		if (scrollState == SCROLL_STATE_IDLE) {
			fragment.loadImages(view.getChildCount());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
