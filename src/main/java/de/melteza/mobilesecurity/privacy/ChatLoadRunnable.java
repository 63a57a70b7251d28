package de.melteza.mobilesecurity.privacy;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatActivity;

import de.melteza.mobilesecurity.contacts.Contact;

import java.util.List;

/**
 * Reads, off the main thread, the name and numbers of the hidden contact or number behind the
 * fragment's uri, then shows the name and (re)starts the loader of the thread's messages on the
 * main thread.
 */
class ChatLoadRunnable implements Runnable {

    final ChatFragment fragment;
    final AppCompatActivity activity;

    ChatLoadRunnable(ChatFragment fragment, AppCompatActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity == null) {
            return;
        }
        String[] numbers = new String[0];
        String name = null;
        Cursor cursor = activity.getContentResolver().query(fragment.uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The same test as DetailSettings.loadContact(): no contact_id column means a
                // hidden number.
                if (cursor.getColumnIndex("contact_id") == -1) {
                    name = new HiddenNumber(cursor).getNumber();
                    numbers = new String[]{PrivacyPreferences.normalizeNumber(name, activity)};
                } else {
                    Contact contact = new HiddenContact(cursor).getContact(activity);
                    name = contact.getDisplayName();
                    List<String> contactNumbers = contact.getPhoneNumbers(activity);
                    numbers = contactNumbers.toArray(new String[contactNumbers.size()]);
                }
            }
            cursor.close();
        }
        final String[] addresses = numbers;
        final String displayName = name;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.addresses = addresses;
                    fragment.displayName = displayName;
                    fragment.headerText.setText(displayName);
                    fragment.getLoaderManager().restartLoader(0, null, fragment);
                }
            }
        });
    }
}
