package de.melteza.mobilesecurity.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "MMS_CONTACTS_CHANGED" (the device management wrote its contacts) drops PrivacyBlocker's cached
 * numbers, so the next lookup reads them again.
 */
class ContactsChangedReceiver extends BroadcastReceiver {

    final PrivacyBlocker blocker;

    ContactsChangedReceiver(PrivacyBlocker blocker) {
        this.blocker = blocker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        blocker.clearCache();
    }
}
