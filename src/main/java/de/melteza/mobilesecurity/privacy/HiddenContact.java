package de.melteza.mobilesecurity.privacy;

import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.database.MapBackedData;

/**
 * A row of PrivacyDB's "hidden_contact" table. While the contact stays in the device's store,
 * contact_id and lookup_key name it there; once it is removed from the store, contact_id is the
 * row id of its copy in PrivacyDB. source is the profile (database) the entry belongs to.
 */
public class HiddenContact extends MapBackedData {

    private static final long serialVersionUID = 1L;

    public HiddenContact(Cursor cursor) {
        super(cursor);
    }

    public HiddenContact(String lookupKey, long contactId, boolean removeFromStore,
                         boolean suppressCommunication, int source) {
        set(HiddenContactTable.Columns.LOOKUP_KEY, lookupKey);
        set(HiddenContactTable.Columns.CONTACT_ID, contactId);
        set(HiddenContactTable.Columns.REMOVE_FROM_STORE, removeFromStore ? 1 : 0);
        set(HiddenContactTable.Columns.SUPPRESS_COMMUNICATION, suppressCommunication ? 1 : 0);
        set(HiddenContactTable.Columns.SOURCE, source);
    }

    @Override
    protected String[] getDataFields() {
        return new HiddenContactTable().getProjection();
    }

    public long getID() {
        return getLong("id");
    }

    public void setID(long id) {
        set("id", id);
    }

    public String getLookupKey() {
        return getString(HiddenContactTable.Columns.LOOKUP_KEY);
    }

    public long getContactID() {
        return getLong(HiddenContactTable.Columns.CONTACT_ID);
    }

    public void setContactID(long contactId) {
        set(HiddenContactTable.Columns.CONTACT_ID, contactId);
    }

    /**
     * The (contact id, lookup key) pair PrivacyDB.updateHiddenContact finds the entry by.
     */
    public Pair<Long, String> getLookupPair() {
        return new Pair<Long, String>(getContactID(), getLookupKey());
    }

    public int getSource() {
        String source = getString(HiddenContactTable.Columns.SOURCE);
        return source.isEmpty() ? 0 : Integer.parseInt(source);
    }

    public boolean isSuppresCommunication() {
        return isSet(getString(HiddenContactTable.Columns.SUPPRESS_COMMUNICATION));
    }

    public boolean isRemoveFromStore() {
        return isSet(getString(HiddenContactTable.Columns.REMOVE_FROM_STORE));
    }

    /**
     * The contact with its raw contacts and data: PrivacyDB's copy when it is removed from the
     * store, else the store's; the store's null contact when neither has it.
     */
    public Contact getContact(Context context) {
        ContactStore contactStore = new ContactStore(context);
        Contact contact;
        if (isRemoveFromStore()) {
            PrivacyDB db = new PrivacyDB(context, getSource());
            contact = db.getContact(getContactID());
            db.getWritableDatabase().close();
        } else {
            contact = contactStore.getContact(getLookupKey(), getContactID());
            if (contact != null && contact != contactStore.getNullContact()) {
                contactStore.fetchContactData(contact);
            }
        }
        return contact == null ? contactStore.getNullContact() : contact;
    }

    /**
     * SQLite stores the flags as 1/0; values written here before a reload are 1/0 as well.
     */
    static boolean isSet(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
