/*
 * Stores the privacy module's hidden contacts, hidden numbers, copied contacts, and their SMS and
 * call records in an SQLite database whose file name depends on the user. Contacts are kept as a
 * three-level tree: contacts, then raw_contacts keyed by contact_id, then contacts_data keyed by
 * raw_contact_id. Writers assign the generated parent ID to each child before inserting it, and
 * readers rebuild the tree with nested queries. Phone matching is done in Java, either with
 * PhoneNumberUtils.compare or by comparing numbers normalized through PrivacyPreferences. Many
 * methods return null or an empty object rather than throwing when no row matches.
 */
package de.melteza.mobilesecurity.privacy;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.PhoneNumberUtils;
import android.util.Pair;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactData;
import de.melteza.mobilesecurity.contacts.ContactDataTable;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.contacts.ContactTable;
import de.melteza.mobilesecurity.contacts.RawContact;
import de.melteza.mobilesecurity.contacts.RawContactTable;
import de.melteza.mobilesecurity.database.Database;
import de.melteza.mobilesecurity.database.Table;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.sms.SMSTable;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.List;

public class PrivacyDB extends Database {

    private String databaseName;

    /**
     * Makes sure an account of the type named by R.string.g_data_account_type exists,
     * case-insensitively. If none exists, it adds one named after the app, with no password and no
     * extras. The result is only logged.
     */
    public static void checkAccount(Context context)
    {
        boolean isContained = false;
        AccountManager m = AccountManager.get(context);
        for(Account a: m.getAccounts())
            if(a.type.equalsIgnoreCase(context.getString(R.string.g_data_account_type)))
                isContained = true;
        if(!isContained) {
            Account toAdd = new Account(context.getString(R.string.app_name), context.getString(R.string.g_data_account_type));
            boolean successful = m.addAccountExplicitly(toAdd, null, null);
            if (successful)
            {
                MyLog.d("Added G Data Account");
            }
            else
            {
                MyLog.d("Could not add G Data Account");
            }
        }

    }



    public PrivacyDB(Context context) {
        super(context);
        this.databaseName = "privacy.db";
    }

    public PrivacyDB(Context context, String databaseName) {
        super(context);
        this.databaseName = databaseName;
    }

    /**
     * User 0 keeps the default file name "privacy.db". Any other user gets its own file, so user 5
     * maps to "privacy_5.db".
     */
    public PrivacyDB(Context context, int userID) {
        super(context);
        if(userID == 0)
            this.databaseName = "privacy.db";
        else
            this.databaseName = String.format("privacy_%d.db",userID);
    }

    @Override
    protected Table[] getTables() {
        return new Table[]{
                new SMSTable(),
                new HiddenContactTable(),
                new ContactTable(),
                new RawContactTable(),
                new ContactDataTable(),
                new CallsTable(),
                new HiddenNumberTable(),
                new ContactAccountOrigin.Table(),
                new MmsAddressTable(),
                new MmsCommunicationTable(),
                new MmsContactProfileTable(),
                new MmsContactTable(),
                new MmsOrganisationTable()
        };
    }

    @Override
    protected void onUpgrade(SQLiteDatabase db, int oldVersion, int newversion) {
        super.onUpgrade(db, oldVersion, newversion);
        // Databases older than version 3 hold numbers in raw form. Each distinct sms address and
        // calllog number is rewritten to its normalized form with one UPDATE per value. For
        // example, three rows sharing "0171 123" take a single UPDATE that rewrites all three.
        if (oldVersion < 3) {
            Cursor cur = db.rawQuery("select distinct address from  sms", null);
            while (cur.moveToNext()) {
                String num = cur.getString(0);

                db.execSQL("UPDATE sms SET address = ? WHERE address = ?",
                        new Object[]{PrivacyPreferences.normalizeNumber(num, getContext()), num});
            }
            cur.close();

            cur = db.rawQuery("select distinct number from  calllog", null);
            while (cur.moveToNext()) {
                String num = cur.getString(0);
                db.execSQL("UPDATE calllog SET number = ? WHERE number = ?",
                        new Object[]{PrivacyPreferences.normalizeNumber(num, getContext()), num});

            }
            cur.close();
        }
    }

    @Override
    protected String getDatabaseName() {
        return databaseName;
    }

    @Override
    protected int getDatabaseVersion() {
        // Must stay in step with the oldVersion < 3 migration in onUpgrade.
        return 3;
    }

    /**
     * Resolves each hidden_contact row against the live ContactStore. Rows whose contact can no
     * longer be found are left out of the result silently. When the store returns a contact, the
     * row is rewritten to the store's current origin ID and lookup key.
     */
    public List<Contact> getHiddenContacts() {
        List<HiddenContact> hiddenContacts = getContactsToHide();
        List<Contact> contacts = new ArrayList<>(hiddenContacts.size());
        ContactStore contactStore = new ContactStore(getContext());
        for (HiddenContact hiddenContact : hiddenContacts) {
            String key = hiddenContact.getLookupKey();
            Long id = hiddenContact.getContactID();

            Contact contact = contactStore.getContact(key, id);
            if (contact != null) {
                // ensure the keys match
                if (contact.getOriginID() != id || contact.getLookupKey() != key) {
                    updateHiddenContact(new Pair<Long, String>(id, key),
                            new Pair<>(contact.getOriginID(), contact.getLookupKey()));
                }
                contacts.add(contact);
            }
        }
        return contacts;
    }


    public List<HiddenContact> getContactsToHide() {
        Cursor cursor = getReadableDatabase().query(
                "hidden_contact", null, null, null, null, null, null);

        // Capacity is at least 1, so an empty table still produces a valid list.
        List<HiddenContact> contacts = new ArrayList<>(Math.max(cursor.getCount(), 1));
        while (cursor.moveToNext()) {
            contacts.add(new HiddenContact(cursor));
        }
        cursor.close();
        return contacts;
    }

    public List<HiddenNumber> getNumbersToHide() {
        Cursor cursor = getReadableDatabase().query(
                "hidden_numbers", null, null, null, null, null, null);

        List<HiddenNumber> numbers = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            numbers.add(new HiddenNumber(cursor));
        }
        cursor.close();
        return numbers;
    }


    /**
     * Order matters here. The contact row is inserted first so its generated ID can become each
     * raw contact's contact_id. Each raw contact's new ID then becomes the raw_contact_id of its
     * data rows. The generated IDs are also written back into the passed objects.
     */
    private long insertContact(Contact c, SQLiteDatabase db) {
        long contactID = db.insert("contacts", null, c.toContentValues());
        for (RawContact rawContact : c.getRawContacts()) {
            rawContact.setContactID(contactID);
            long rawContactID = db.insert("raw_contacts", null, rawContact.toContentValues());
            rawContact.setID(rawContactID);

            for (ContactData contactData : rawContact.getContactData()) {
                contactData.setRawContactID(rawContactID);
                db.insert("contacts_data", null, contactData.toContentValues());
            }
        }
        return contactID;
    }

    public long saveContact(Contact c) {
        SQLiteDatabase db = getWritableDatabase();
        return insertContact(c, db);
    }

    /**
     * Runs all inserts in one transaction, so N contacts cost one commit. The returned IDs are in
     * the same order as the input.
     */
    public List<Long> saveContacts(List<Contact> contacts) {
        SQLiteDatabase db = getWritableDatabase();
        List<Long> contactIDs = new ArrayList<>(contacts.size());
        db.beginTransaction();
        for (Contact c : contacts) {
            contactIDs.add(insertContact(c, db));
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        return contactIDs;
    }

    /**
     * Rebuilds the full contact tree for every stored contact using nested per-row queries. It
     * then deletes all rows of contacts, while raw_contacts and contacts_data rows remain.
     */
    public List<Contact> getStoredContacts() {
        SQLiteDatabase db = getWritableDatabase();

        Cursor cur = db.query("contacts", null, null, null, null, null, null);

        List<Contact> storedContacts = new ArrayList<>(cur.getCount());

        while (cur.moveToNext()) {
            Contact c = new Contact(cur);
            long cID = cur.getLong(cur.getColumnIndex("id"));
            Cursor rawCur = db.query("raw_contacts", null, String.format("%s = ?", "contact_id"),
                    new String[]{Long.toString(cID)}, null, null, null);
            while (rawCur.moveToNext()) {
                RawContact rawC = new RawContact(rawCur);
                long rID = rawCur.getLong(rawCur.getColumnIndex("id"));
                Cursor dataCur = db.query("contacts_data", null, String.format("%s = ?", "raw_contact_id"),
                        new String[]{Long.toString(rID)}, null, null, null);
                while (dataCur.moveToNext()) {
                    rawC.addContactData(new ContactData(dataCur));
                }
                dataCur.close();
                c.addRawContact(rawC);
            }
            rawCur.close();
            storedContacts.add(c);
        }
        cur.close();
        db.delete("contacts", null, null);
        return storedContacts;
    }


    /**
     * Matches the hidden_contact row on both the old lookup key and the old contact ID, then
     * replaces both.
     */
    public boolean updateHiddenContact(Pair<Long, String> oldLookUp, Pair<Long, String> newLookUp) {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("lookup_key", newLookUp.second);
        values.put("contact_id", newLookUp.first);
        int rows = db.update("hidden_contact", values,
                String.format(" %s = ? and %s = ?", "lookup_key", "contact_id"),
                new String[]{oldLookUp.second, String.valueOf(oldLookUp.first)});
        return rows >= 0;

    }

    /**
     * Reads the whole calllog and filters it in Java. PhoneNumberUtils.compare treats differently
     * formatted versions of the same number as equal. The break adds a call only once, even when
     * several entries in numbers match it.
     */
    public List<Call> getStoredCalls(List<String> numbers) {

        SQLiteDatabase db = getWritableDatabase();
        Cursor calls = db.query("calllog", null, null, null, null, null, null);

        int numberIndex = calls.getColumnIndex("number");
        List<Call> callList = new ArrayList<>(calls.getCount());
        while (calls.moveToNext()) {
            String number = calls.getString(numberIndex);
            for (String num : numbers) {
                if (PhoneNumberUtils.compare(num, number)) {
                    callList.add(new Call(calls));
                    break;
                }
            }
        }
        calls.close();
        return callList;
    }

    /**
     * Returns null when a hidden_contact row with the same lookup key already exists. Otherwise it
     * inserts a new row and returns it with its generated row ID set. The contact is resolved from
     * ContactStore by its ID to obtain the lookup key.
     */
    public HiddenContact addContactToHide(long contactId, int source, boolean suppressCommunication, boolean removeFromStore) {
        SQLiteDatabase db = getWritableDatabase();
        Contact contact = new ContactStore(getContext()).getContact(contactId);
        HiddenContact hiddenContact;
        String lookUp = contact.getLookupKey();
        contact.getOriginID();
        Cursor contactCursor = db.query("hidden_contact", new String[]{"id"},
                "lookup_key = ?", new String[]{lookUp}, null, null, null);
        if (contactCursor.getCount() > 0) {
            contactCursor.close();
            hiddenContact = null;
        } else {
            // insert
            contactCursor.close();
            hiddenContact = new HiddenContact(lookUp, contactId, removeFromStore, suppressCommunication, source);
            long row = db.insert("hidden_contact", null, hiddenContact.toContentValues());
            hiddenContact.setID(row);
        }
        return hiddenContact;
    }

    /**
     * Duplicates are detected by an exact string match on number, and a duplicate yields null.
     * Differently formatted versions of the same number are therefore stored as separate rows.
     */
    public HiddenNumber addNumberToHide(String number, boolean suppressCommunication) {
        HiddenNumber number_h = new HiddenNumber(number, suppressCommunication);
        HiddenNumber row = null;
        SQLiteDatabase db = getWritableDatabase();
        Cursor numCursor = db.query("hidden_numbers", new String[]{"id"},
                "number = ?", new String[]{number}, null, null, null);
        if (numCursor.getCount() > 0) {
            numCursor.close();
            row = null;
        } else {
            numCursor.close();
            // insert
            long id = db.insert("hidden_numbers", null, number_h.toContentValues());
            number_h.setID(id);
            row = number_h;
        }
        return row;
    }

    /**
     * Raw contacts and their data are deleted by local row IDs. The contact row itself is matched
     * on _id, the origin ID, not on the local id column.
     */
    public void removeContact(Contact contact) {
        SQLiteDatabase db = getWritableDatabase();
        long id = contact.getOriginID();
        for (RawContact rawContact : contact.getRawContacts()) {
            db.delete("raw_contacts", "id = ?", new String[]{String.valueOf(rawContact.getID())});
            db.delete("contacts_data", "raw_contact_id= ?",
                    new String[]{String.valueOf(rawContact.getID())});

        }
        db.delete("contacts", "_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * In contacts, "_id" holds the contact's origin ID and "id" holds the local row ID. The two
     * lookups below differ only in which column they search.
     */
    public Contact getContactFromOriginID(long originId) {
        return findContact("_id", originId);
    }

    public Contact getContact(long id) {
        return findContact("id", id);
    }

    /**
     * The search runs data rows, then raw contact, then contact. It takes the first contacts_data
     * row whose integer-cast data2 equals sourceId and whose data1 equals source. That row's raw
     * contact supplies the contact_id, and the contact is then loaded with getContact. A missing
     * link at any step yields null.
     */
    public Contact getContactFromSourceID(long sourceId, int source) {
        Contact c = null;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.query("contacts_data", new String[]{"data2", "data1", "raw_contact_id"},
                "CAST(data2 as INTEGER) = ? AND CAST(data1 as INTEGER) =  ?",
                new String[]{String.valueOf(sourceId), String.valueOf(source)}, null, null, null);
        if (cursor.moveToNext()) {
            int rawContactId = cursor.getInt(2);
            cursor.close();
            cursor = db.query("raw_contacts", new String[]{"contact_id"},
                    "id = ?", new String[]{String.valueOf(rawContactId)}, null, null, null);
            if (cursor.moveToNext()) {
                long contactID = cursor.getLong(0);
                cursor.close();
                c = getContact(contactID);
            } else {
                // raw contact not found, nothing to do here ...
                cursor.close();
            }
        } else {
            // contact not found ...
            cursor.close();
        }
        return c;
    }

    /**
     * Loads only the first contacts row where column equals value, together with its raw contacts
     * and their data. Unlike getStoredContacts, it deletes nothing. It returns null when no row
     * matches.
     */
    private Contact findContact(String column, long value) {
        Contact c = null;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.query("contacts", null, String.format("%s = ?", column),
                new String[]{String.valueOf(value)}, null, null, null);
        if (cur.moveToNext()) {
            c = new Contact(cur);
            long cID = cur.getLong(cur.getColumnIndex("id"));
            Cursor rawCur = db.query("raw_contacts", null, String.format("%s = ?", "contact_id"),
                    new String[]{Long.toString(cID)}, null, null, null);
            while (rawCur.moveToNext()) {
                RawContact rawC = new RawContact(rawCur);
                long rID = rawCur.getLong(rawCur.getColumnIndex("id"));
                Cursor dataCur = db.query("contacts_data", null, String.format("%s = ?", "raw_contact_id"),
                        new String[]{Long.toString(rID)}, null, null, null);
                while (dataCur.moveToNext()) {
                    rawC.addContactData(new ContactData(dataCur));
                }
                dataCur.close();
                c.addRawContact(rawC);
            }
            rawCur.close();
        }
        cur.close();
        return c;
    }

    public void updateHiddenContact(long id, boolean suppressCommunication, boolean removeFromStore) {
        ContentValues values = new ContentValues();
        values.put("suppress_communcation", suppressCommunication);
        values.put("remove_from_store", removeFromStore);
        getWritableDatabase().update("hidden_contact", values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Same as the two-flag overload, but also moves the row to another contact ID.
     */
    public void updateHiddenContact(long rowId, long contactID, boolean suppressCommunication, boolean removeFromStore) {
        ContentValues values = new ContentValues();
        values.put("suppress_communcation", suppressCommunication);
        values.put("remove_from_store", removeFromStore);
        values.put("contact_id", contactID);
        getWritableDatabase().update("hidden_contact", values, "id = ?",
                new String[]{String.valueOf(rowId)});
    }

    public void updateHiddenNumber(long id, boolean suppressCommunication) {
        ContentValues values = new ContentValues();
        values.put("suppress_communcation", suppressCommunication);
        getWritableDatabase().update("hidden_numbers", values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    public HiddenContact getHiddenContact(long id) {
        HiddenContact contact = null;
        Cursor cursor = getReadableDatabase().query("hidden_contact", null,
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        if (cursor.moveToNext())
            contact = new HiddenContact(cursor);
        cursor.close();
        return contact;

    }

    /**
     * Scans every stored SMS, newest first, and keeps those whose address PhoneNumberUtils.compare
     * matches against any entry in numbers. The result keeps the date DESC order.
     */
    public List<SMS> getSMS(List<String> numbers) {

        Cursor cursor = getReadableDatabase().query("sms", null, null, null, null, null,
                "date DESC");
        List<SMS> sms = new ArrayList<>();
        int nIndex = cursor.getColumnIndex("address");
        while (cursor.moveToNext()) {
            String number = cursor.getString(nIndex);
            for (String num : numbers) {
                if (PhoneNumberUtils.compare(num, number)) {
                    sms.add(new SMS(cursor));
                    break;
                }
            }
        }
        cursor.close();
        return sms;
    }

    public void removeSMS(List<String> removeNumbers) {
        removeRowsByNumber("sms", "address", removeNumbers);
    }

    public void removeCalls(List<String> removeNumbers) {
        removeRowsByNumber("calllog", "number", removeNumbers);
    }

    /**
     * The stored value in each row is normalized with normalizeNumber before the contains check,
     * and removeNumbers goes through normalizeNumbers first. This lets both sides be compared in
     * the same form.
     */
    private void removeRowsByNumber(String tableName, String numbercolumn, List<String> removeNumbers) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.query(tableName, null, null, null, null, null, null);
        PrivacyPreferences.normalizeNumbers(removeNumbers, getContext());
        int nIndex = cur.getColumnIndex(numbercolumn);
        int _id = cur.getColumnIndex("id");
        StringBuilder delStatement = new StringBuilder();
        delStatement.append("DELETE FROM ").append(tableName).append(" WHERE id in ( ");
        while (cur.moveToNext()) {
            if (removeNumbers.contains(PrivacyPreferences.normalizeNumber(cur.getString(nIndex), getContext()))) {
                // The IDs come from the table itself, not from the caller. For example, matches 4
                // and 9 build "... WHERE id in ( 4,9," before the closing step.
                delStatement.append(cur.getString(_id)).append(",");
            }
        }
        cur.close();
        // The last character, a trailing comma, becomes ')', so the example gives "id in ( 4,9)".
        // With no match, the space after "(" is replaced instead, giving an empty list.
        delStatement.setCharAt(delStatement.length() - 1, ')');
        db.execSQL(delStatement.toString());
    }

    public void removeContactToHide(long id) {
        getWritableDatabase().execSQL("DELETE FROM hidden_contact WHERE id = ?", new String[]{String.valueOf(id)});
    }

    public void removeNumberToHide(long id) {
        getWritableDatabase().execSQL("DELETE FROM hidden_numbers WHERE id = ?", new String[]{String.valueOf(id)});
    }


    /**
     * A hidden contact contributes numbers only when its suppress flag is set. Numbers come from
     * the local copy when the contact was removed from the store, and from ContactStore otherwise.
     * A contact that cannot be found falls back to getNullContact. After the contacts,
     * hidden_numbers rows with suppress_communcation = 1 are added, and the combined list is
     * passed to normalizeNumbers.
     */
    public List<String> getSuppressedNumbers() {
        List<String> numbers = new ArrayList<>();
        ContactStore contactStore = new ContactStore(getContext());
        for (HiddenContact contact : getContactsToHide()) {
            if (contact.isSuppresCommunication()) {
                Contact c = null;
                if (contact.isRemoveFromStore()) {
                    c = getContact(contact.getContactID());
                } else {
                    c = contactStore.getContact(contact.getLookupKey(), contact.getContactID());
                    contactStore.fetchContactData(c);
                }
                if(c == null)
                    c = contactStore.getNullContact();
                numbers.addAll(c.getPhoneNumbers(getContext()));
            }
        }
        Cursor cursor = getReadableDatabase().query("hidden_numbers", new String[]{"number"},
                "suppress_communcation = 1", null, null, null, null);
        while (cursor.moveToNext()) {
            numbers.add(cursor.getString(0));
        }
        cursor.close();
        PrivacyPreferences.normalizeNumbers(numbers, getContext());
        PrivacyPreferences.normalizeNumbers(numbers, getContext());
        return numbers;
    }

    /**
     * Works like getSuppressedNumbers, but ignores the suppress flag, takes every hidden_numbers
     * row, and skips normalization.
     */
    public List<String> getHiddenNumbers() {
        List<String> numbers = new ArrayList<>();
        ContactStore contactStore = new ContactStore(getContext());
        for (HiddenContact contact : getContactsToHide()) {

            Contact c;
            if (contact.isRemoveFromStore()) {
                c = getContact(contact.getContactID());
            } else {
                c = contactStore.getContact(contact.getLookupKey(), contact.getContactID());
                contactStore.fetchContactData(c);
            }
            if(c == null)
                c = contactStore.getNullContact();
            numbers.addAll(c.getPhoneNumbers(getContext()));
        }
        Cursor cursor = getReadableDatabase().query("hidden_numbers", new String[]{"number"},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            numbers.add(cursor.getString(0));
        }
        cursor.close();
        return numbers;
    }

    /**
     * Totals the rows of both hide tables. A contact counts once regardless of how many numbers it
     * has.
     */
    public long getHiddenCount() {
        SQLiteDatabase db = getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "hidden_numbers");
        count += DatabaseUtils.queryNumEntries(db, "hidden_contact");
        return count;
    }

    public void addContactOrigin(ContactAccountOrigin accountOrigin) {
        getWritableDatabase().insert("contact_account_origin",
                null, accountOrigin.toContentValues());
    }

    /**
     * Returns an empty ContactAccountOrigin instead of null when no row exists for the raw
     * contact.
     */
    public ContactAccountOrigin getContactAccountOrigin(long rawContactID) {
        Cursor cursor = getReadableDatabase().query("contact_account_origin", null,
                "raw_contact_id= ?", new String[]{String.valueOf(rawContactID)}, null, null, null);
        ContactAccountOrigin origin;
        if (cursor.moveToNext()) {
            origin = new ContactAccountOrigin(cursor);
            cursor.close();
        } else {
            cursor.close();
            origin = new ContactAccountOrigin();
        }
        return origin;
    }

    public int countUnreadSMS() {
        // COUNT(*) always yields one row, so the 0 default only matters if the cursor is empty.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM sms WHERE read = 0 ", null);
        int res = 0;
        if (cursor.moveToNext()) {
            res = cursor.getInt(0);
        }
        cursor.close();
        return res;
    }

    public int countMissedCalls() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM calllog WHERE is_read = 0 ", null);
        int res = 0;
        if (cursor.moveToNext()) {
            res = cursor.getInt(0);
        }
        cursor.close();
        return res;
    }

    /**
     * Deletes only rows matching all three fields at once: raw contact ID, account type and
     * account name.
     */
    public void removeContactAccountOrigin(ContactAccountOrigin origin) {
        getWritableDatabase().delete("contact_account_origin",
                "raw_contact_id= ? AND account_type =  ? AND account_name =  ?",
                new String[]{String.valueOf(origin.getRawContactID()),
                origin.getAccountType(), origin.getAccountName()});
    }

    // one placeholder per value, bound by the caller
    private String buildInClause(String column, List<String> values) {
        // values must not be empty, because with no comma lastIndexOf returns -1 and setCharAt
        // throws. For example, two values give " address IN ( ?,?," and then " address IN ( ?,?)".
        StringBuilder clause = new StringBuilder(String.format(" %s IN ( ", column));
        for (String value : values) {
            clause.append("?").append(",");
        }
        clause.setCharAt(clause.lastIndexOf(","), ')');
        return clause.toString();
    }

    /**
     * Sets flagColumn to 1 on rows whose address exactly equals one of numbers. Unlike
     * removeRowsByNumber, there is no normalization here. The numbers are bound to the
     * placeholders built by buildInClause, in list order.
     */
    private void setFlagForNumbers(String tableName, String addressColumn, String flagColumn, List<String> numbers) {
        String clause = buildInClause(addressColumn, numbers);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues valuesMarkRead = new ContentValues();
        valuesMarkRead.put(flagColumn, 1);
        db.update(tableName, valuesMarkRead, clause, numbers.toArray(new String[0]));
    }

    public void markSMSRead(List<String> addresses) {
        setFlagForNumbers("sms", "address", "read", addresses);
    }

    public void markCallsRead(List<String> numbers) {
        setFlagForNumbers("calllog", "number", "is_read", numbers);
    }
}
