package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * The messages of the privacy database for ChatFragment's adapter: a CursorAdapter needs the row
 * id under "_id", which PrivacyDB's tables call "id".
 */
class ChatCursorWrapper extends CursorWrapper {

    final ChatFragment fragment;

    ChatCursorWrapper(ChatFragment fragment, Cursor cursor) {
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
