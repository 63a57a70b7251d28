package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.services.WatcherService;

/**
 * ProtectBrowser's "trust": the page (the origin's part after "::") becomes a phishing exception
 * for a while, so leaving the screen returns to it instead of the forward page.
 */
class ProtectBrowserCancelListener implements DialogInterface.OnClickListener {
    /** How long a page the user trusted is let through. */
    private static final int TRUST_SECONDS = 300;
    private final ProtectBrowser activity;

    ProtectBrowserCancelListener(ProtectBrowser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String origin = ProtectBrowser.phishingPageOrigin;
        if (origin != null)
            WatcherService.addPhishingException(origin.substring(origin.indexOf("::") + 2), TRUST_SECONDS);
        activity.finish();
    }
}
