package de.melteza.mobilesecurity.privacy;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * A change of the hidden contacts or numbers drops PrivacyBlocker's cached numbers, so the next
 * lookup reads them again.
 */
class PrivacyObserver extends ContentObserver {

    final PrivacyBlocker blocker;

    PrivacyObserver(PrivacyBlocker blocker, Handler handler) {
        super(handler);
        this.blocker = blocker;
    }

    @Override
    public void onChange(boolean selfChange) {
        blocker.clearCache();
    }
}
