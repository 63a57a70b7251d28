package de.melteza.mobilesecurity.sms;

import android.content.ContentValues;
import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;

/**
 * One text message, as read from the system SMS provider or from the privacy database's "sms"
 * table. See {@link SMSTable.Columns} for its fields.
 */
public class SMS extends MapBackedData {

    private static final long serialVersionUID = 1L;

    public SMS(Cursor cursor) {
        super(cursor);
    }

    public SMS(String address, long date, long dateSent, boolean read, int status, int type,
               boolean seen, String body, String subject, boolean locked) {
        set(SMSTable.Columns.ADDRESS, address);
        set(SMSTable.Columns.DATE, date);
        set(SMSTable.Columns.DATE_SENT, dateSent);
        set(SMSTable.Columns.READ, read ? 1 : 0);
        set(SMSTable.Columns.STATUS, status);
        set(SMSTable.Columns.TYPE, type);
        set(SMSTable.Columns.SEEN, seen ? 1 : 0);
        set(SMSTable.Columns.BODY, body);
        set(SMSTable.Columns.SUBJECT, subject);
        set(SMSTable.Columns.LOCKED, locked ? 1 : 0);
    }

    @Override
    protected String[] getDataFields() {
        return new SMSTable().getProjection();
    }

    /**
     * The values to write into the system SMS provider: the thread id is left out, since the
     * provider gives the message the thread of its address.
     */
    public ContentValues getValues() {
        ContentValues values = toContentValues();
        values.remove(SMSTable.Columns.THREAD_ID);
        return values;
    }

    public String getAddress() {
        return getString(SMSTable.Columns.ADDRESS);
    }

    public void setAddress(String address) {
        set(SMSTable.Columns.ADDRESS, address);
    }

    /**
     * -1 when the message carries no thread id.
     */
    public int getThreadID() {
        String threadId = getString(SMSTable.Columns.THREAD_ID);
        return threadId.isEmpty() ? -1 : Integer.parseInt(threadId);
    }
}
