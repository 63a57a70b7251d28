/*
 * Routes a framework CursorAdapter's view creation and binding to the owning ContactAdapter, which
 * wraps this object and passes its own ListAdapter calls here.
 */
package de.melteza.mobilesecurity.contacts;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

class AdapterImpl extends CursorAdapter {

	final ContactAdapter adapter;

	public AdapterImpl(ContactAdapter adapter, Context context, Cursor cursor) {
		// Passing false turns off automatic requery, so new results arrive only when
		// ContactAdapter swaps the cursor through changeCursor.
		super(context, cursor, false);
		this.adapter = adapter;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		adapter.bindView(view, context, cursor);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return adapter.newView(context, cursor, parent);
	}
}
