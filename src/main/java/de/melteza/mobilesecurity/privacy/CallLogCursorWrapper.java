package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * The calls of the privacy database for CallLogFragment's adapter: a CursorAdapter needs the row
 * id under "_id", which PrivacyDB's tables call "id".
 */
class CallLogCursorWrapper extends CursorWrapper {

    final CallLogFragment fragment;

    CallLogCursorWrapper(CallLogFragment fragment, Cursor cursor) {
        super(cursor);
        this.fragment = fragment;
    }

    @Override
    public int getColumnIndex(String columnName) {
        return super.getColumnIndex("_id".equals(columnName) ? "id" : columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        return super.getColumnIndexOrThrow("_id".equals(columnName) ? "id" : columnName);
    }
}
