package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;

/**
 * A row of PrivacyDB's "hidden_numbers" table: a hidden number that belongs to no contact.
 */
public class HiddenNumber extends MapBackedData {

    private static final long serialVersionUID = 1L;

    public HiddenNumber(Cursor cursor) {
        super(cursor);
    }

    public HiddenNumber(String number, boolean suppressCommunication) {
        set(HiddenNumberTable.Columns.NUMBER, number);
        set(HiddenNumberTable.Columns.SUPPRESS_COMMUNICATION, suppressCommunication ? 1 : 0);
    }

    @Override
    protected String[] getDataFields() {
        return new HiddenNumberTable().getProjection();
    }

    public long getID() {
        return getLong("id");
    }

    public void setID(long id) {
        set("id", id);
    }

    public String getNumber() {
        return getString(HiddenNumberTable.Columns.NUMBER);
    }

    public boolean isSuppresCommuncation() {
        return HiddenContact.isSet(getString(HiddenNumberTable.Columns.SUPPRESS_COMMUNICATION));
    }
}
