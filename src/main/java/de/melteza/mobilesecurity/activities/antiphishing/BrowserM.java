package de.melteza.mobilesecurity.activities.antiphishing;

import android.net.Uri;

/**
 * The system browser's history provider, as android.provider.Browser gave it before Android 6
 * removed it: its address and the columns the history observers read (the Chrome, Samsung and HTC
 * observers read the same four).
 */
public final class BrowserM {
    public static final Uri BOOKMARKS_URI = Uri.parse("content://browser/bookmarks");

    public static final String[] HISTORY_PROJECTION_MIN = new String[]{"url", "title", "date", "bookmark"};

    private BrowserM() {
    }
}
