/*
 * Removes one contact, keyed by profile id and source id, from wherever it is stored. delete first
 * looks for a platform Data row whose DATA2 is the profile id and whose DATA1 is the source id. If
 * there is no such row, the contact is taken from PrivacyDB: it is added back to the contact
 * store, and its raw contacts under this app's account are deleted. Its stored SMS and calls go
 * back to the device only if another account still holds it. If there is a row, the aggregated
 * contact's own-account raw contacts, its hide entries and the matching Data rows are removed. The
 * mms_contact record is dropped last unless the raw contact cannot be found.
 */
package de.melteza.mobilesecurity.privacy.mms;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.contacts.Contact;
import de.melteza.mobilesecurity.contacts.ContactStore;
import de.melteza.mobilesecurity.contacts.RawContact;
import de.melteza.mobilesecurity.privacy.Call;
import de.melteza.mobilesecurity.privacy.HiddenContact;
import de.melteza.mobilesecurity.privacy.PrivacyDB;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.sms.SMSStore;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.List;

public class ContactDeleter {
    @SuppressWarnings("deprecation")
    private final static Uri rawContactsUri = RawContacts.CONTENT_URI.buildUpon().appendQueryParameter(android.provider.ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();

    /**
     * Profile and source id together identify the contact in the Data query, in PrivacyDB and in
     * the mms_contact table.
     */
    int sourceId, profileId;
    Context context;
    ContactStore contactStore;
    /**
     * Compared case-insensitively against each raw contact, so that only raw contacts of this
     * app's own account are deleted.
     */
    private final String accountName;
    private final String accountType;

    public ContactDeleter(int sourceId, int profileId, Context context) {
        this.sourceId = sourceId;
        this.profileId = profileId;
        this.context = context;
        this.contactStore = new ContactStore(context);
        // account name and account type string resources
        this.accountName = context.getString(R.string.app_name);
        this.accountType = context.getString(R.string.g_data_account_type);
    }

    public void delete() {
        try {
            // Opened per profile, and its writable database is closed before each branch ends. A
            // separate PrivacyDB without a profile handles mms_contact at the end.
            PrivacyDB db = new PrivacyDB(context, profileId);
            ContentResolver contentResolver = context.getContentResolver();
            int deletedRows = 0;
            Cursor cursor = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    new String[]{ContactsContract.Data.DATA2, ContactsContract.Data.DATA1, ContactsContract.Data.RAW_CONTACT_ID},
                    ContactsContract.Data.DATA2 + " = ? AND " + ContactsContract.Data.DATA1 +  " =  ?",
                    new String[]{String.valueOf(profileId), String.valueOf(sourceId)},
                    null);
            // No matching Data row means the contact is not in the platform store, so the only
            // copy, if any, is the one in PrivacyDB.
            if (!cursor.moveToNext()) {
                cursor.close();

                Contact contact = db.getContactFromSourceID(profileId, sourceId);

                // A null result leaves PrivacyDB untouched apart from closing it, but the
                // mms_contact record is still removed below.
                if (contact != null) {

                    // If an predefined contact will be deleted now, we remove it from the list of contacts that should remain hidden.
                    List<HiddenContact> alreadyHiddenContacts = db.getContactsToHide();
                    // There is no break, so every hide entry pointing at this contact's PrivacyDB
                    // id is removed, duplicates included.
                    for (HiddenContact alreadyHidden : alreadyHiddenContacts) {
                        if (alreadyHidden.getContactID() == contact.getID())
                            db.removeContactToHide(alreadyHidden.getID());
                    }


                    contactStore.addContact(contact);
                    List<String> phoneNumbers = contact.getPhoneNumbers(context);
                    // SMS and calls are read here and removed from PrivacyDB below, after the
                    // write-back that runs only when another account keeps the contact.
                    List<SMS> sms = db.getSMS(phoneNumbers);
                    List<Call> calls = db.getStoredCalls(phoneNumbers);

                    // Becomes true once any raw contact belongs to another account. For example,
                    // one own raw contact plus one from another account deletes the first and
                    // restores SMS and calls for the second.
                    boolean saveCallsAndSMS = false;

                    for (RawContact raw : contact.getRawContacts()) {
                        if (raw.getAccountType().equalsIgnoreCase(accountType) && raw.getAccountName().equalsIgnoreCase(accountName)) {
                            deletedRows += contentResolver.delete(rawContactsUri, RawContacts._ID + " = ?", new String[]{String.valueOf(raw.getRawContactID())});
                        } else {
                            saveCallsAndSMS = true;
                        }
                    }

                    // The contact is removed from PrivacyDB before the write-back. The SMS and
                    // call lists were already read above, so they are not lost by this.
                    db.removeContact(contact);
                    if (saveCallsAndSMS) {
                        SMSStore smsStore = new SMSStore(context);
                        smsStore.saveSMS(sms);

                        // bulkInsert is skipped when there are no calls.
                        if (calls.size() > 0) {
                            ContentValues[] cv = new ContentValues[calls.size()];
                            for (int i = 0; i < calls.size(); i++) {
                                cv[i] = calls.get(i).toContentValues();
                            }
                            context.getContentResolver().bulkInsert(CallLog.Calls.CONTENT_URI, cv);
                        }
                    }
                    // Runs whether or not the write-back happened. When every raw contact was this
                    // app's own, the stored SMS and calls are dropped instead of restored.
                    db.removeSMS(phoneNumbers);
                    db.removeCalls(phoneNumbers);
                }
                db.getWritableDatabase().close();
            } else {
                // Column 2 is RAW_CONTACT_ID, the third projected column. Only the first matching
                // Data row is used.
                long rawID = cursor.getInt(2);
                cursor.close();
                cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                        null,
                        RawContacts._ID + " = ?",
                        new String[]{String.valueOf(rawID)},
                        null);

                // Returning here skips the mms_contact cleanup at the end, so that record stays in
                // place.
                if (!cursor.moveToNext()) {
                    cursor.close();
                    MyLog.e(String.format("CorporatePhonebook: can not find contact %d-%d", profileId, sourceId));
                    db.getWritableDatabase().close();
                    return;
                }
                // Loads the whole aggregated contact, so raw contacts merged from other accounts
                // are seen too, but the loop below keeps them.
                long contactID = cursor.getLong(cursor.getColumnIndex(RawContacts.CONTACT_ID));
                Contact contact = contactStore.getContact(contactID);
                contactStore.fetchContactData(contact);
                cursor.close();

                for (RawContact raw : contact.getRawContacts()) {
                    if (raw.getAccountType().equalsIgnoreCase(accountType) && raw.getAccountName().equalsIgnoreCase(accountName)) {
                        deletedRows += contentResolver.delete(rawContactsUri, RawContacts._ID + " = ?", new String[]{String.valueOf(raw.getRawContactID())});
                    }
                }

                List<HiddenContact> alreadyHiddenContacts = db.getContactsToHide();
                for(HiddenContact alreadyHidden : alreadyHiddenContacts){
                    // Here entries are matched by the platform contact id (origin id), while the
                    // PrivacyDB branch above matches by PrivacyDB id.
                    if(alreadyHidden.getContactID() == contact.getOriginID()) {
                        db.removeContactToHide(alreadyHidden.getID());
                    }
                }

                // Closed before the final Data delete, which goes through the ContentResolver
                // rather than PrivacyDB.
                db.getWritableDatabase().close();

                // Removes any Data rows that still carry this profile and source pair after the
                // raw contact deletes.
                contentResolver.delete(ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.DATA2 + " = ? AND " + ContactsContract.Data.DATA1 +  " =  ?",
                        new String[] {String.valueOf(profileId),String.valueOf(sourceId)});
            }
            // Reached from both branches except the early return. Opened without a profile id,
            // unlike db above.
            SQLiteDatabase database = new PrivacyDB(context).getWritableDatabase();
            database.delete("mms_contact", "profile_id = ? AND source_id =  ?", new String[] {String.valueOf(profileId),String.valueOf(sourceId)});
            database.close();
        } catch (SecurityException se) {
            MyUtil.handleSecurityException(context, se.getMessage());
        }
    }
}
