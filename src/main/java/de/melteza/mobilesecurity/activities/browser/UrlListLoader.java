package de.melteza.mobilesecurity.activities.browser;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

/** Loads the browser database's entries of one list type (UrlBean.URL_*), newest first. */
final class UrlListLoader extends AsyncTaskLoader<Cursor> {
	private final int listType;
	private Cursor cursor;

	UrlListLoader(Context context, int listType) {
		super(context);
		this.listType = listType;
	}

	@Override
	public Cursor loadInBackground() {
		Cursor result = new BrowserDatabase(getContext()).fillCursorWithUrls(listType);
		if (result != null) {
			result.getCount();
		}
		return result;
	}

	@Override
	public void deliverResult(Cursor data) {
		Cursor old = cursor;
		cursor = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
		if (old != null && old != data && !old.isClosed()) {
			old.close();
		}
	}

	@Override
	protected void onStartLoading() {
		if (cursor != null) {
			deliverResult(cursor);
		}
		if (takeContentChanged() || cursor == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		onStopLoading();
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		cursor = null;
	}
}
