package de.melteza.mobilesecurity.contacts;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;

import de.melteza.mobilesecurity.database.MapBackedData;

/**
 * One data row of a raw contact (name, number, address, photo …), read from
 * ContactsContract.Data or from the privacy database's "contacts_data" table. See
 * {@link ContactDataTable.Columns} for its fields.
 */
public class ContactData extends MapBackedData {

    private static final long serialVersionUID = 1L;

    public ContactData() {
    }

    public ContactData(Cursor cursor) {
        super(cursor);
    }

    /**
     * A copy of another row's fields.
     */
    protected ContactData(ContactData other) {
        for (String field : other.getDataFields()) {
            Object value = other.get(field);
            if (value != null) {
                set(field, value);
            }
        }
    }

    @Override
    protected String[] getDataFields() {
        return new ContactDataTable().getProjection();
    }

    public void setData(String column, Object value) {
        set(column, value);
    }

    public String getMIMEType() {
        return getString(ContactDataTable.Columns.MIMETYPE);
    }

    public void setMIMEType(String mimeType) {
        set(ContactDataTable.Columns.MIMETYPE, mimeType);
    }

    public void setRawContactID(long rawContactId) {
        set(ContactDataTable.Columns.RAW_CONTACT_ID, rawContactId);
    }

    public boolean isPhoneNumber() {
        return Phone.CONTENT_ITEM_TYPE.equals(getMIMEType());
    }

    public String getPhoneNumber() {
        return getString(Phone.NUMBER);
    }

    public boolean isPhoto() {
        return Photo.CONTENT_ITEM_TYPE.equals(getMIMEType());
    }

    public byte[] getPhoto() {
        return getBlob(Photo.PHOTO);
    }

    public boolean isMMSIdentifier() {
        return MMSIdentity.CONTENT_ITEM_TYPE.equals(getMIMEType());
    }
}
