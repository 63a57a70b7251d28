/*
 * Writes one contact item from the server into the device according to its visibility. VISIBLE
 * contacts live in the platform contacts store, HIDDEN ones are moved into PrivacyDB, and
 * COMMUNICATION_HIDDEN ones stay in the store with a hide entry. write finds the contact by a Data
 * row whose DATA2 is the profile id and whose DATA1 is the item id. Failing that it looks in
 * PrivacyDB, and failing that it creates the contact. It then moves the contact between the two
 * stores as the visibility requires. fillRawContact turns the item into a RawContact, which is
 * used both for new contacts and for rewriting existing data.
 */
package de.melteza.mobilesecurity.privacy.mms;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Pair;
import android.util.SparseIntArray;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactData;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.contacts.MMSIdentity;
import de.melteza.mobilesecurity.contacts.RawContact;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.Item;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.Item.Visibilitys;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Address;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Communication;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Communication.Types;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Organisation;
import de.melteza.mobilesecurity.privacy.Call;
import de.melteza.mobilesecurity.privacy.HiddenContact;
import de.melteza.mobilesecurity.privacy.PrivacyDB;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.sms.SMSStore;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactWriter {

    /**
     * Maps server communication types to the TYPE values written into DATA2. Mail types reuse
     * Phone constants as Email types. Phone.TYPE_HOME is 1, which is also Email.TYPE_HOME, and
     * Phone.TYPE_MOBILE is 2, which as an Email type is TYPE_WORK. A type with no mapping reads
     * back as 0, the custom type.
     */
    static final SparseIntArray typeToPhoneType = new SparseIntArray();

    static {
        typeToPhoneType.put(Types.FAX_PRIVATE, Phone.TYPE_FAX_HOME);
        typeToPhoneType.put(Types.FAX_WORK, Phone.TYPE_FAX_WORK);
        typeToPhoneType.put(Types.MOBILE, Phone.TYPE_MOBILE);
        typeToPhoneType.put(Types.PHONE_PRIVATE, Phone.TYPE_HOME);
        typeToPhoneType.put(Types.PHONE_WORK, Phone.TYPE_WORK);
        typeToPhoneType.put(Types.NONE, Phone.TYPE_OTHER);
        typeToPhoneType.put(Types.MAIL_PRIVATE, Phone.TYPE_HOME);
        typeToPhoneType.put(Types.MAIL_WORK, Phone.TYPE_MOBILE);
    }

    Context context;
    /**
     * The server item. addName writes empty strings into its missing first and last names.
     */
    Item item;
    /**
     * Read from string resources. Every raw contact built by fillRawContact carries them, and
     * existing raw contacts are matched against them case-insensitively.
     */
    String accountName, accountType;
    private final int profileId;
    ContactStore contactStore;

    @SuppressWarnings("deprecation")
    private static final Uri rawContactsUri = RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(android.provider.ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

    public ContactWriter(Context context, Item item, int profileID) {
        this.context = context;
        this.profileId = profileID;
        this.item = item;
        // account name and account type string resources
        this.accountName = context.getString(R.string.app_name);
        this.accountType = context.getString(R.string.g_data_account_type);
        this.contactStore = new ContactStore(context);
        PrivacyDB.checkAccount(context);
    }

    public void write() {
        try {
            MyLog.d("Writing Contact " + profileId + "-" + item.getId());
            ContentResolver contentResolver = context.getContentResolver();
            // Shared by every helper that write calls. Its writable database is closed before each
            // return.
            final PrivacyDB db = new PrivacyDB(context, profileId);
            Cursor cursor = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data.DATA2, ContactsContract.Data.DATA1, ContactsContract.Data.RAW_CONTACT_ID},
                    ContactsContract.Data.DATA2 + " = ? AND " + ContactsContract.Data.DATA1 + " =  ?",
                    new String[]{String.valueOf(profileId), String.valueOf(item.getId())},
                    null);

            // No Data row with this profile and item pair exists, so the contact is either hidden
            // in PrivacyDB or not seen before.
            if (!cursor.moveToNext()) {
                MyLog.d("No Contact in Store");

                cursor.close();
                final Contact contactFromDB = db.getContactFromSourceID(profileId, item.getId());

                // An item not seen before is always created in the platform store first.
                // hideContact then moves or flags it when it is not VISIBLE.
                if (contactFromDB == null) {
                    MyLog.d("No Contact in PDB");
                    Contact contact = createNewContact();
                    if (item.getVisibility() != Visibilitys.VISIBLE) {
                        hideContact(contact, db);
                    }

                    db.getWritableDatabase().close();
                    return;
                } else {
                    MyLog.d("Updating PDB");
                    // The contact is stored in PrivacyDB and is no longer HIDDEN, so it is put
                    // back into the platform store.
                    if(item.getVisibility() != Visibilitys.HIDDEN) {

                        // First we try to find the HiddenContact-Element=Anchor between the PDB and Android Contacts-DB.
                        HiddenContact targetHiddenContact = null;
                        List<HiddenContact> possibleHiddenContacts = db.getContactsToHide();
                        for(HiddenContact hidden : possibleHiddenContacts){
                            // Matched on the PrivacyDB contact id. The store branch below matches
                            // on the platform id instead.
                            if(hidden.getContactID() == contactFromDB.getID()) {
                                targetHiddenContact = hidden;
                                break;
                            }
                        }

                        // If HiddenContact == null we got no hidden Contact and therefore also mustn't delete one ;-)

                        Pair<Long, String> pairAfterInsert = contactStore.addContact(contactFromDB);

                        // Removed from PrivacyDB only after the insert, so the PrivacyDB copy
                        // survives if addContact throws.
                        db.removeContact(contactFromDB);

                        // For COMMUNICATION_HIDDEN, the contact becomes visible but keeps its hide
                        // entry, which is re-pointed to the newly inserted pair. Its SMS and calls
                        // stay in PrivacyDB. Without an entry, nothing is recorded.
                        if (item.getVisibility() == Visibilitys.COMMUNICATION_HIDDEN) {
                            // First Set the Flag to it should be deleted, then save which lookup-/contact-ID what corresponds to.
                            if (targetHiddenContact != null) {
                                db.updateHiddenContact(targetHiddenContact.getID(), true, false);
                                db.updateHiddenContact(targetHiddenContact.getLookupPair(), pairAfterInsert);
                            }
                        } else {
                            // For full visibility, any hide entry is dropped and the stored SMS
                            // and calls go back to the device.
                            if (targetHiddenContact != null)
                                db.removeContactToHide(targetHiddenContact.getID());
                            saveSmsAndCalls(contactFromDB, db);
                        }
                    } else {
                        // Still HIDDEN, so only the copy inside PrivacyDB is rewritten from the
                        // item.
                        updateRawContact(contactFromDB, db);
                    }
                }
            } else {
                MyLog.d("Contact in Store");
                // Column 2 is RAW_CONTACT_ID. Only the first matching Data row is used.
                long rawID = cursor.getInt(2);
                cursor.close();
                cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                        null,
                        RawContacts._ID + " = ?",
                        new String[]{String.valueOf(rawID)},
                        null);

                // The Data row points at a raw contact that cannot be found, so the method logs
                // the problem and stops without changing anything.
                if (!cursor.moveToNext()) {
                    cursor.close();
                    MyLog.e(String.format("CorporatePhonebook: can not find contact %d-%d", profileId, item.getId()));
                    db.getWritableDatabase().close();
                    return;
                }
                long contactID = cursor.getLong(cursor.getColumnIndex(RawContacts.CONTACT_ID));
                MyLog.d("Contact already known");
                Contact contact = contactStore.getContact(contactID);
                contactStore.fetchContactData(contact);
                cursor.close();

                // For VISIBLE, other own-account raw contacts get the item's data, the first hide
                // entry for this platform contact is dropped, and SMS and calls are released.
                if (item.getVisibility() == Visibilitys.VISIBLE) {
                    replaceOtherRawContactData(contact);

                    List<HiddenContact> alreadyHiddenContacts = db.getContactsToHide();
                    HiddenContact target = null;
                    for(HiddenContact alreadyHidden : alreadyHiddenContacts){
                        if(alreadyHidden.getContactID() == contact.getOriginID()) {
                            target = alreadyHidden;
                            break;
                        }
                    }

                    if(target != null)
                        db.removeContactToHide(target.getID());

                    saveSmsAndCalls(contact, db);
                } else {
                    // Any other visibility goes through hideContact. It moves HIDDEN contacts into
                    // PrivacyDB and only flags the rest.
                    hideContact(contact, db);
                }
            }

            db.getWritableDatabase().close();
        } catch (SecurityException se) {
            MyUtil.handleSecurityException(context, se.getMessage());
        }
    }

    /**
     * Moves SMS and calls that match the contact's phone numbers from PrivacyDB to the SMS store
     * and the call log. Each list is removed from PrivacyDB only after it has been written.
     */
    private void saveSmsAndCalls(Contact contact, PrivacyDB db) {
        try {
            // The contact's phone numbers are the keys both for the PrivacyDB lookups and for the
            // removals.
            List<String> normalized = contact.getPhoneNumbers(context);

            List<SMS> allSMS = db.getSMS(normalized);

            List<Call> allCalls = db.getStoredCalls(normalized);

            SMSStore smsStore = new SMSStore(context);
            smsStore.saveSMS(allSMS);
            db.removeSMS(normalized);

            // bulkInsert is skipped when there are no calls, but removeCalls still runs.
            if (allCalls.size() > 0) {
                ContentValues[] cv = new ContentValues[allCalls.size()];
                for (int i = 0; i < allCalls.size(); i++) {
                    final Call call = allCalls.get(i);
                    cv[i] = call.toContentValues();
                }
                context.getContentResolver().bulkInsert(CallLog.Calls.CONTENT_URI, cv);
            }
            db.removeCalls(normalized);
        } catch (SecurityException se) {
            MyUtil.handleSecurityException(context, se.getMessage());
        }
    }

    /**
     * Records a hide entry for a platform contact. For HIDDEN, it also saves the contact into
     * PrivacyDB and deletes it from the platform store.
     */
    private void hideContact(Contact contact, PrivacyDB db) {
        ContentResolver contentResolver = context.getContentResolver();
        // Only HIDDEN hides everything. Other non-VISIBLE values leave the contact in the store.
        boolean hideAll = item.getVisibility() == Visibilitys.HIDDEN;
        int deletedRows = 0;

        HiddenContact targetHiddenContact = null;
        List<HiddenContact> possibleHiddenContacts = db.getContactsToHide();

        for(HiddenContact hidden : possibleHiddenContacts){
            // The first entry whose contact id equals the platform contact id is reused, so
            // repeated hides do not add more entries.
            if(hidden.getContactID() == contact.getOriginID()) {
                targetHiddenContact = hidden;
                break;
            }
        }

        // A new entry is created with the hide-all flag already set. updateHiddenContact below
        // sets the flags again, which also covers reused entries.
        if(targetHiddenContact == null)
            targetHiddenContact = db.addContactToHide(contact.getOriginID(),profileId,true,hideAll);

        db.updateHiddenContact(targetHiddenContact.getID(),true,hideAll);
        if (hideAll) {
            // Gives the PrivacyDB copy a lookup key built from the profile and item ids. For
            // example, profile 3 and item 42 give mms-3-42.
            String newLookup = String.format(Locale.getDefault(), "mms-%d-%d", profileId, item.getId());
            contact.setLookupKey(newLookup);
            // saveContact returns the PrivacyDB id, which replaces the platform id in the
            // in-memory entry.
            targetHiddenContact.setContactID(db.saveContact(contact));

            // Re-points the stored entry from the old platform id and lookup key to the PrivacyDB
            // id and the new key.
            db.updateHiddenContact(new Pair<Long, String>(contact.getOriginID(), targetHiddenContact.getLookupKey()),
                    new Pair<Long, String>(targetHiddenContact.getContactID(), newLookup));

            // Every raw contact of the contact is deleted, whatever its account. ContactDeleter,
            // by contrast, keeps raw contacts of other accounts.
            for (RawContact raw : contact.getRawContacts()) {
                deletedRows += contentResolver.delete(rawContactsUri, RawContacts._ID + " = ?", new String[]{String.valueOf(raw.getRawContactID())});
            }
        }
    }

    /**
     * Rewrites the PrivacyDB copy of a hidden contact from the item, working directly on
     * PrivacyDB's raw_contacts and contacts_data tables.
     */
    private void updateRawContact(Contact contact, PrivacyDB db) {
        for (RawContact raw : contact.getRawContacts()) {
            // Only the account type is compared here, not the account name.
            if (accountType.equalsIgnoreCase(raw.getAccountType())) {
                // A raw contact that already has this item id as its source id is left as it is,
                // and the search continues.
                if (String.valueOf(item.getId()).equalsIgnoreCase(raw.getSourceID())) {
                    continue;
                }

                long rawID = raw.getID();
                SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
                // The old data rows are deleted first. Then the raw contact is refilled, its row
                // is updated, and fresh data rows are inserted with its id.
                sqLiteDatabase.delete("contacts_data", ContactsContract.Data.RAW_CONTACT_ID + "= ?", new String[]{String.valueOf(rawID)});

                raw.clearContactData();
                fillRawContact(raw, item);
                sqLiteDatabase.update("raw_contacts", raw.toContentValues(), "id = ?", new String[]{String.valueOf(raw.getID())});

                for (ContactData entry : raw.getContactData()) {
                    entry.setRawContactID(raw.getID());
                    sqLiteDatabase.insert("contacts_data", null, entry.toContentValues());
                }

                // At most one raw contact is rewritten.
                break;
            }
        }
    }

    /**
     * Builds a contact with a single raw contact filled from the item and inserts it. It then
     * reloads it by lookup key and id, so the caller gets the contact as read back from the store.
     * If the reload returns null, the unsaved in-memory contact is returned instead.
     */
    private Contact createNewContact() {
        MyLog.d(String.valueOf(profileId));
        Contact contact = new Contact();

        RawContact raw = new RawContact();
        contact.addRawContact(raw);
        fillRawContact(raw, item);

        Pair<Long, String> pairAfterInsert = contactStore.addContact(contact);

        Contact contactLoadedFromStore = contactStore.getContact(pairAfterInsert.second, pairAfterInsert.first);
        if (contactLoadedFromStore != null) {
            contactStore.fetchContactData(contactLoadedFromStore);
            contact = contactLoadedFromStore;
        }

        return contact;
    }

    /**
     * Handles each raw contact of this app's account, matched by name and type, whose source id
     * differs from the item id. All its Data rows are replaced with entries built from the item in
     * one batch.
     */
    private void replaceOtherRawContactData(Contact contact) {
        List<RawContact> rawContacts = contact.getRawContacts();
        ContentResolver contentResolver = context.getContentResolver();

        for (RawContact raw : rawContacts) {
            if (raw.getAccountName().equalsIgnoreCase(accountName) && raw.getAccountType().equalsIgnoreCase(accountType)) {
                if (String.valueOf(item.getId()).equalsIgnoreCase(raw.getSourceID())) {
                    continue;
                }

                // A temporary RawContact only collects the entries. Its account fields are never
                // written.
                RawContact rawCheckData = new RawContact();
                fillRawContact(rawCheckData, item);

                // Capacity is one delete plus one insert per entry.
                ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>(rawCheckData.getContactData().size() + 1);
                operations.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "= ?", new String[]{String.valueOf(raw.getRawContactID())})
                                .build()
                );

                // Entries are re-targeted to the existing raw contact id. applyBatch runs the
                // operations in order, so the delete happens before these inserts.
                for (ContactData entry : rawCheckData.getContactData()) {
                    entry.setRawContactID(raw.getRawContactID());
                    operations.add(
                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                    .withValues(entry.toContentValues())
                                    .build()
                    );
                }

                try {
                    ContentProviderResult[] results = contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);

                    MyLog.d(String.format(Locale.getDefault(), "Result is %d", results.length));
                } catch (Exception e) {
                    MyLog.e(e);
                }
            }
        }
    }

    /**
     * Entries are appended in a fixed order: name, organisations, addresses, communications, then
     * an MMSIdentity built from the item id and the profile id.
     */
    private void fillRawContact(RawContact raw, Item item) {
        raw.setAccountName(accountName);
        raw.setAccountType(accountType);
        raw.setSourceID(String.valueOf(item.getId()));

        addName(raw, item);
        addOrganisations(raw, item);
        addAddresses(raw, item);
        addCommunications(raw, item);
        addIdentity(raw, item);
    }

    private void addIdentity(RawContact raw, Item item) {
        MMSIdentity identity = new MMSIdentity(item.getId().intValue(), profileId);
        raw.addContactData(identity);
    }

    private void addOrganisations(RawContact raw, Item item) {
        List<Organisation> organisations = item.getOrganisation();
        // A null list adds nothing. Each organisation stores its name in DATA1, its type in DATA2
        // and its server id in SYNC1.
        if (organisations != null) {
            for (Organisation organisation : organisations) {
                ContactData entry = new ContactData();
                entry.setData(Data.DATA1, organisation.getName());
                entry.setData(Data.DATA2, organisation.getType().intValue());
                entry.setMIMEType(Organization.CONTENT_ITEM_TYPE);
                entry.setData(Data.SYNC1, organisation.getId().intValue());
                raw.addContactData(entry);
            }
        }
    }

    private void addName(RawContact raw, Item item) {
        ContactData entry = new ContactData();

        // Missing names become empty strings on the item itself. So for first name A and no last
        // name, DATA1 is A followed by a space.
        if (item.getLastName() == null) {
            item.setLastName("");
        }
        if (item.getFirstName() == null) {
            item.setFirstName("");
        }
        entry.setData(Data.DATA1, String.format("%s %s", item.getFirstName(), item.getLastName()));
        // DATA3, DATA2, DATA5 and DATA4 are the family, given, middle and prefix columns of
        // StructuredName. Middle name and prefix are not defaulted and may be null.
        entry.setData(Data.DATA3, item.getLastName());
        entry.setData(Data.DATA2, item.getFirstName());
        entry.setData(Data.DATA5, item.getMiddleName());
        entry.setData(Data.DATA4, item.getNamePrefix());
        entry.setData(Data.SYNC1, item.getId().intValue());
        entry.setMIMEType(StructuredName.CONTENT_ITEM_TYPE);
        raw.addContactData(entry);
    }

    private void addCommunications(RawContact raw, Item item) {
        List<Communication> communications = item.getCommunication();

        if (communications != null) {
            for (Communication communication : communications) {
                ContactData entry = new ContactData();

                Integer type = communication.getType();
                // Mail types become Email rows and all other types become Phone rows. Both take
                // DATA2 from typeToPhoneType, and unmapped types give 0.
                if (type != Types.MAIL_PRIVATE && type != Types.MAIL_WORK) {
                    entry.setData(Data.DATA2, typeToPhoneType.get(type.intValue()));
                    entry.setData(Data.DATA1, communication.getValue());
                    entry.setData(Data.SYNC1, communication.getId().intValue());
                    entry.setMIMEType(Phone.CONTENT_ITEM_TYPE);
                } else {
                    entry.setData(Data.DATA2, typeToPhoneType.get(type.intValue()));
                    entry.setData(Data.DATA1, communication.getValue());
                    entry.setData(Data.SYNC1, communication.getId().intValue());
                    entry.setMIMEType(Email.CONTENT_ITEM_TYPE);
                }


                raw.addContactData(entry);
            }
        }
    }

    private void addAddresses(RawContact raw, Item item) {
        List<Address> addresses = item.getAddress();
        if (addresses != null) {
            for (Address address : addresses) {
                ContactData entry = new ContactData();

                // Each address becomes one StructuredPostal row. The item's state goes into REGION
                // and its server id into SYNC1.
                entry.setData(StructuredPostal.STREET, address.getStreet());
                entry.setData(StructuredPostal.CITY, address.getCity());
                entry.setData(StructuredPostal.POBOX, address.getPostOfficeBox());
                entry.setData(StructuredPostal.POSTCODE, address.getPostcode());
                entry.setData(StructuredPostal.COUNTRY, address.getCountry());
                entry.setData(StructuredPostal.REGION, address.getState());
                entry.setData(StructuredPostal.NEIGHBORHOOD, address.getNeighbourhood());
                entry.setData(StructuredPostal.TYPE, address.getType().intValue());
                entry.setData(Data.SYNC1, address.getId().intValue());

                entry.setMIMEType(StructuredPostal.CONTENT_ITEM_TYPE);
                raw.addContactData(entry);
            }
        }
    }
}
