package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Reads, off the main thread, the numbers of the hidden contact or number behind the fragment's
 * uri, then (re)starts the fragment's loader of their calls on the main thread.
 */
class CallLogSyncRunnable implements Runnable {

    final CallLogFragment fragment;
    final AppCompatActivity activity;

    CallLogSyncRunnable(CallLogFragment fragment, AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity == null) {
            return;
        }
        String[] found = new String[0];
        Cursor cursor = activity.getContentResolver().query(fragment.uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The same test as DetailSettings.loadContact(): no contact_id column means a
                // hidden number.
                if (cursor.getColumnIndex("contact_id") == -1) {
                    found = new String[]{PrivacyPreferences.normalizeNumber(new HiddenNumber(cursor).getNumber(), activity)};
                } else {
                    List<String> contactNumbers = new HiddenContact(cursor).getContact(activity).getPhoneNumbers(activity);
                    found = contactNumbers.toArray(new String[contactNumbers.size()]);
                }
            }
            cursor.close();
        }
        final String[] numbers = found;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.m_numbers = numbers;
                    fragment.getLoaderManager().restartLoader(0, null, fragment);
                }
            }
        });
    }
}
