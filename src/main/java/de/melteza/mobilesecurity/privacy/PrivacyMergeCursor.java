package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;
import android.database.MergeCursor;

/**
 * The hidden contacts and numbers of the privacy list's loaders as one cursor, with the row id
 * under "_id" as the list's CursorAdapter needs (PrivacyDB's tables call it "id").
 */
class PrivacyMergeCursor extends MergeCursor {

    final PrivacyListFragment fragment;

    PrivacyMergeCursor(PrivacyListFragment fragment, Cursor[] cursors) {
        super(cursors);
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
