package de.melteza.mobilesecurity.contacts;

import android.database.Cursor;

import de.melteza.mobilesecurity.database.MapBackedData;

import java.util.ArrayList;
import java.util.List;

/**
 * One raw contact with its data rows, read from ContactsContract.RawContacts or from the privacy
 * database's "raw_contacts" table. See RawContactTable$Columns for its fields; "id" is the row id
 * in the privacy database and "_id" the raw contact id in the provider.
 */
public class RawContact extends MapBackedData {

    private static final long serialVersionUID = 1L;

    private final List<ContactData> m_contactData = new ArrayList<ContactData>();

    public RawContact() {
    }

    public RawContact(Cursor cursor) {
        super(cursor);
    }

    @Override
    protected String[] getDataFields() {
        return new RawContactTable().getProjection();
    }

    public List<ContactData> getContactData() {
        return m_contactData;
    }

    public void addContactData(ContactData contactData) {
        m_contactData.add(contactData);
    }

    public void clearContactData() {
        m_contactData.clear();
    }

    public long getID() {
        return getLong("id");
    }

    public void setID(long id) {
        set("id", id);
    }

    public long getRawContactID() {
        return getLong(RawContactTable$Columns.RAW_CONTACT_ID);
    }

    public void setRawContactID(long rawContactId) {
        set(RawContactTable$Columns.RAW_CONTACT_ID, rawContactId);
    }

    public void setContactID(long contactId) {
        set(RawContactTable$Columns.CONTACT_ID, contactId);
    }

    public String getAccountName() {
        return getString(RawContactTable$Columns.ACCOUNT_NAME);
    }

    public void setAccountName(String accountName) {
        set(RawContactTable$Columns.ACCOUNT_NAME, accountName);
    }

    public String getAccountType() {
        return getString(RawContactTable$Columns.ACCOUNT_TYPE);
    }

    public void setAccountType(String accountType) {
        set(RawContactTable$Columns.ACCOUNT_TYPE, accountType);
    }

    public String getSourceID() {
        return getString(RawContactTable$Columns.SOURCE_ID);
    }

    public void setSourceID(String sourceId) {
        set(RawContactTable$Columns.SOURCE_ID, sourceId);
    }
}
