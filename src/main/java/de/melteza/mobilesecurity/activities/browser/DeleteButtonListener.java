package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** A list row's delete button: the entry is removed from the browser database and the list reloads. */
final class DeleteButtonListener implements View.OnClickListener {
	private final BrowserUrlListFragment.BrowserUrlCursorAdapter adapter;
	private final int id;
	private final String url;
	private final String title;

	DeleteButtonListener(BrowserUrlListFragment.BrowserUrlCursorAdapter adapter, int id, String url, String title) {
		this.adapter = adapter;
		this.id = id;
		this.url = url;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		new BrowserDatabase(v.getContext()).deleteRowFromTableById(BrowserDatabase.TABLE_URL, id);
		BrowserUrlListFragment.selectedIds.remove(String.valueOf(id));
		adapter.fragment.getLoaderManager().restartLoader(0, null, adapter.fragment);
	}
}
