package de.melteza.mobilesecurity.activities.browser;

import android.database.Cursor;
import android.database.CursorWrapper;

/** The loaded url cursor as the list's adapter gets it. */
final class LoadedCursorWrapper extends CursorWrapper {
	private final BrowserUrlListFragment fragment;

	LoadedCursorWrapper(BrowserUrlListFragment fragment, Cursor cursor) {
		super(cursor);
		this.fragment = fragment;
	}
}
