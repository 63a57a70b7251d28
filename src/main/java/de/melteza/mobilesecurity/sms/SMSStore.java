/*
 * Reads, filters, inserts and deletes text messages through the system SMS content provider. The
 * constructor builds a default column projection from SMSTable, which getAllSMS and the
 * two-argument getSMS use. getSMS matches each message's address against a set of numbers with
 * libphonenumber, and removeSMS reuses that match to find conversation threads and delete them
 * whole. Saving goes the other way, turning SMS objects into ContentValues for a single insert or
 * a bulk insert.
 */
package de.melteza.mobilesecurity.sms;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import de.melteza.mobilesecurity.database.Column;
import de.melteza.mobilesecurity.privacy.PrivacyPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SMSStore {

    public static final Uri SMS_URI = Uri.parse("content://sms");
    public static final Uri SMS_CONVERSATIONS = Uri.parse("content://sms/conversations");
    private final ContentResolver contentResolver;
    private Context context;
    String[] projection;


    public static Uri getConversationsUri(int messageId) {
        return Uri.parse(String.format("content://sms/conversations/%d", messageId));
    }

    /**
     * Returns every message in the provider as SMS objects read through the default projection, in
     * a list presized to the cursor's row count.
     */
    public List<SMS> getAllSMS() {
        Cursor cursor = contentResolver.query(SMS_URI, projection, null, null, null);

        List<SMS> l = new ArrayList<SMS>(cursor.getCount());

        while (cursor.moveToNext()) {
            SMS sms = new SMS(cursor);
            l.add(sms);
        }

        cursor.close();
        return l;
    }

    public List<SMS> getSMS(String[] numbers, boolean cacheNumbers){
        return getSMS(numbers, projection, cacheNumbers);
    }

    /**
     * Builds an SMS for each row, then tries the given numbers in order. The first number that
     * libphonenumber reports as any kind of match replaces the message address, and the message is
     * added, so each message appears at most once. A null cursor yields an empty list.
     */
    public List<SMS> getSMS(String[] numbers, String[] projection, boolean cacheNumbers) {
        // When the flag is set, the numbers pass through PrivacyPreferences.normalizeNumbers
        // first; its return value is not used here.
        if(cacheNumbers)
            PrivacyPreferences.normalizeNumbers(numbers, getContext());
        List<SMS> l = new ArrayList<SMS>();

        Cursor cursor = contentResolver.query(SMS_URI, projection, null, null, null);

        if(cursor != null) {

            int iAddress = cursor.getColumnIndex("address");
            PhoneNumberUtil libNumber = PhoneNumberUtil.getInstance();

            while (cursor.moveToNext()) {
                SMS sms = new SMS(cursor);
                // The stored address goes through the same normalizing helper before it is
                // compared.
                String currentNr = PrivacyPreferences.normalizeNumber(cursor.getString(iAddress), getContext());
                for(String number : numbers){
                    PhoneNumberUtil.MatchType type = libNumber.isNumberMatch(currentNr, number);
                    switch(type){
                        case NO_MATCH:
                            // NO_MATCH and NOT_A_NUMBER continue the for loop, so the next number
                            // is tried.
                            continue;
                        case NOT_A_NUMBER:
                            continue;
                        default:
                            sms.setAddress(number);
                            l.add(sms);
                            break;
                    }
                    // Reached only after a match, and ends the search over numbers for this
                    // message.
                    break;
                }
            }

            cursor.close();
        }
        return l;
    }

    public SMSStore(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        Column[] columns = new SMSTable().getColumns();

        projection = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            projection[i] = columns[i].getName();
        }
    }

    /**
     * Deletes every conversation thread that holds a message matching any of the numbers. On the
     * model SM-G900F it returns without deleting anything.
     */
    public void removeSMS(String[] numbers, boolean cacheNumbers){
        if(Build.MODEL.equals("SM-G900F"))
            return;
        if(cacheNumbers)
            PrivacyPreferences.normalizeNumbers(numbers, getContext());
        int count = 0;
        // Normalization has already happened above, so the flag is false here; only address and
        // thread_id are fetched.
        List<SMS> toDeleteSms = getSMS(numbers, new String[]{"address", "thread_id"}, false);
        // A set ensures each thread is deleted once, even when several matched messages share it.
        Set<Integer> threadIdsToDelete = new HashSet<>();
        for(SMS sms : toDeleteSms)
            threadIdsToDelete.add(sms.getThreadID());

        for(int nextThreadId : threadIdsToDelete){
            count += contentResolver.delete(getConversationsUri(nextThreadId), null, null);
        }

        // count totals the rows removed across whole threads, so it differs when a thread also
        // holds other messages. For example, 3 matches in 2 threads holding 5 messages give 5; the
        // mismatch is only logged.
        if(count != toDeleteSms.size())
            MyLog.d("Delte count does not match");
    }

    public void saveSMS(SMS sms){
        contentResolver.insert(SMS_URI, sms.getValues());
    }

    /**
     * Converts every message first, then inserts them all with one bulkInsert call.
     */
    public void saveSMS(List<SMS> smss){
        ContentValues[] cvs = new ContentValues[smss.size()];
        for (int i = 0; i < smss.size(); i++) {
            cvs[i] = smss.get(i).getValues();
        }

        contentResolver.bulkInsert(SMS_URI, cvs);
    }

    public Context getContext() {
        return context;
    }
}
