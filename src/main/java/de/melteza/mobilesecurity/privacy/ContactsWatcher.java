package de.melteza.mobilesecurity.privacy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * PrivacyBlocker's background thread: the observers of the privacy provider run their callbacks on
 * its handler, off the main thread.
 */
class ContactsWatcher extends HandlerThread {

    final PrivacyBlocker blocker;
    private Handler handler;

    ContactsWatcher(PrivacyBlocker blocker) {
        super("PrivacyContactsWatcher", Process.THREAD_PRIORITY_BACKGROUND);
        this.blocker = blocker;
    }

    /**
     * Waits for the thread's looper, so start() must have been called.
     */
    synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }
}
