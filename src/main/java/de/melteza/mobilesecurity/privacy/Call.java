/*
 * Holds one call log entry as a MapBackedData record whose fields are the CallsTable projection.
 * On devices below Ice Cream Sandwich the is_read column is dropped from both the field list and
 * the content values, so on those versions it is neither read nor written.
 */
package de.melteza.mobilesecurity.privacy;

import android.content.ContentValues;
import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * A {@link MapBackedData} implementation to backup a call log entry. See {@link CallsTable.Columns}
 * for the column fields
 */
public class Call extends MapBackedData {

    private static final long serialVersionUID = 6040938106486527520L;
    @Override
    protected String[] getDataFields() {
        // The projection comes from a new CallsTable on each call, and it is copied into a
        // LinkedList because the list from Arrays.asList is fixed-size and remove on it would
        // throw.
        LinkedList<String> columns = new LinkedList<String>(Arrays.asList((new CallsTable()).getProjection()));
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            columns.remove(CallsTable.Columns.IS_READ);
        }
        return columns.toArray(new String[columns.size()]);
    }

    /**
     * Hands the cursor to MapBackedData, so the cursor must already be positioned on the row to
     * copy.
     */
    public Call(Cursor cursor) {
        super(cursor);
    }

    public Call() {
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();

        // Matches getDataFields, so the values written below API 14 carry no is_read key.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            contentValues.remove(CallsTable.Columns.IS_READ);
        }

        return contentValues;
    }

    //----------------- Convenience getters & setters
    void setNumber(String number) {
        set(CallsTable.Columns.NUMBER, number);
    }

    public void setDate(long date) {
        set(CallsTable.Columns.DATE, date);
    }

    public void setType(int type) {
        set(CallsTable.Columns.TYPE, type);
    }

    public String getNumber() {
        return getString(CallsTable.Columns.NUMBER);
    }

    public long getDate() {
        return getLong(CallsTable.Columns.DATE);
    }

    public int getType() {
        return getInt(CallsTable.Columns.TYPE);
    }
}
