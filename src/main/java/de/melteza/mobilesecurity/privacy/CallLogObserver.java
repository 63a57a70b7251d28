/*
 * Watches for content changes and, on each one, moves the calls and SMS of every suppressed
 * contact's numbers off the device into PrivacyContentProvider. cleanAll holds a lock shared by
 * all instances while it reloads the contact-to-numbers map and then cleans calls, then SMS, so
 * both steps use the same map. Matching calls are found with libphonenumber, deleted in batches
 * and then bulk-inserted per contact. SMS are read first, then removed, then backed up.
 */
package de.melteza.mobilesecurity.privacy;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.sms.SMS;
import de.melteza.mobilesecurity.sms.SMSStore;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Observer for Call log changes. On any change, the calls and sms of the suppressed numbers are
 * removed from the device and stored in the {@link PrivacyContentProvider}.
 */
@SuppressWarnings("HardCodedStringLiteral")
public class CallLogObserver extends ContentObserver {
    /**
     * Maps a contact id to that contact's suppressed numbers. The whole map is replaced at the
     * start of each cleanAll.
     */
    Map<Integer, List<String>> suppressedNumbers = new HashMap<Integer, List<String>>();

    /**
     * Static, so only one clean runs at a time across every observer instance.
     */
    private static final Object lock = new Object();
    Context context;


    /**
     * Creates a content observer.
     *
     * @param context the context used to access the call log and the sms.
     */
    public CallLogObserver(Context context) {
        // With a null handler, onChange is delivered on a binder thread instead of a looper
        // thread.
        super(null);
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        cleanAll();
    }

    @Override
    public void onChange(boolean selfChange) {
        // Sends the older callback to the uri variant, so both paths do the same work.
        this.onChange(selfChange, null);
    }

    public void cleanAll() {
        // A SecurityException escaping the load or the SMS step silently ends the rest of this
        // pass.
        synchronized (lock) {
            try {
                loadSuppressedNumbers();
                cleanCallLog();
                cleanSms();
            } catch (SecurityException e) {
                // ignored
            }
        }
    }

    /**
     * Loads the suppressed numbers of each contact
     */
    private void loadSuppressedNumbers() {
        suppressedNumbers = PrivacyBlocker.fetchSuppressedNumbers(this.context);
    }

    /**
     * The number of ids per delete statement: 45 ids give batches of 20, 20 and 5.
     */
    static final int BATCHSIZE = 20;

    private void cleanCallLog() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // all entries of the call log
            Cursor call =
                    contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null);

            int numberColIdx = call.getColumnIndex(CallLog.Calls.NUMBER);
            int idIdx = call.getColumnIndex(CallLog.Calls._ID);
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

            // Each contact visited gets a list even when nothing matches, so the insert loop below
            // also calls bulkInsert with an empty array for that contact.
            Map<Integer, List<Call>> dataToStore = new HashMap<>();
            List<String> idsToDelete = new ArrayList<>(call.getCount());

            while (call.moveToNext()) {
                String num = call.getString(numberColIdx);

                boolean shouldErase = false;
                // Stops at the first matching number, so each call entry is backed up under at
                // most one contact and deleted once.
                for (Map.Entry<Integer, List<String>> contact : this.suppressedNumbers.entrySet()) {
                    Integer contactId = contact.getKey();
                    if (!dataToStore.containsKey(contactId)) {
                        dataToStore.put(contactId, new ArrayList<Call>());
                    }

                    if (!shouldErase) {
                        for (String curPhone : contact.getValue()) {
                            if (!shouldErase) {
                                // Any result other than NO_MATCH or NOT_A_NUMBER counts as a
                                // match, which includes EXACT_MATCH, NSN_MATCH and
                                // SHORT_NSN_MATCH. A number saved without its country code
                                // therefore still matches the stored full number.
                                switch (phoneNumberUtil.isNumberMatch(num, curPhone)) {
                                    case NO_MATCH:
                                    case NOT_A_NUMBER:
                                        break;
                                    default:
                                        // Copies the whole row before normalizing the number, so
                                        // the backup holds the normalized form while the original
                                        // row is deleted by id.
                                        Call data = new Call(call);
                                        data.setNumber(PrivacyPreferences.normalizeNumber(data.getNumber(), this.context));
                                        dataToStore.get(contactId).add(data);
                                        idsToDelete.add(call.getString(idIdx));
                                        shouldErase = true;
                                        break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
            call.close();

            if (idsToDelete.size() > 0) {
                int affected = 0;

                // Keeps each IN list at BATCHSIZE placeholders or fewer. The last batch takes
                // whatever remains.
                for (int start = 0; start < idsToDelete.size(); start += BATCHSIZE) {
                    List<String> batch = idsToDelete.subList(start, Math.min(idsToDelete.size(), start + BATCHSIZE));
                    String where = String.format("%s IN (%s)", CallLog.Calls._ID, MyUtil.buildInPlaceholders(batch.size()));
                    affected += contentResolver.delete(CallLog.Calls.CONTENT_URI, where, batch.toArray(new String[batch.size()]));
                }

                // A mismatch is only logged. The backups below are still inserted for every
                // collected entry.
                if (affected != idsToDelete.size()) {
                    MyLog.e("Privacy: deleted call count mismatch.");
                }
            }

            // Inserts run after all deletes, with one bulkInsert per contact into that contact's
            // calls uri.
            for (int contactId : dataToStore.keySet()) {
                Uri uri = PrivacyContentProvider.getCallsUri(contactId);
                List<Call> data = dataToStore.get(contactId);
                ContentValues[] values = new ContentValues[data.size()];

                for (int i = 0; i < values.length; i++) {
                    values[i] = data.get(i).toContentValues();
                }

                contentResolver.bulkInsert(uri, values);
            }

        } catch (SecurityException e) {
            MyUtil.handleSecurityException(this.context, e.getMessage());
        }
    }

    /**
     * Removes the sms of the suppressed numbers from the device database and backs them up
     */
    private void cleanSms() {
        SMSStore smsStore = new SMSStore(this.context);
        ContentResolver contentResolver = this.context.getContentResolver();

        for (Map.Entry<Integer, List<String>> contact : this.suppressedNumbers.entrySet()) {
            int contactId = contact.getKey();
            String[] phones = contact.getValue().toArray(new String[0]);

            // Reads the messages before removing them, so the backup holds exactly the ones about
            // to be deleted.
            List<SMS> sms = smsStore.getSMS(phones, false);
            smsStore.removeSMS(phones, false);

            //Backup
            Uri uri = PrivacyContentProvider.getSMSUri(contactId);
            ContentValues[] values = new ContentValues[sms.size()];

            for (int i = 0; i < values.length; i++) {
                values[i] = sms.get(i).toContentValues();
            }

            // Runs even when the list is empty, passing a zero-length array.
            contentResolver.bulkInsert(uri, values);
        }
    }
}
