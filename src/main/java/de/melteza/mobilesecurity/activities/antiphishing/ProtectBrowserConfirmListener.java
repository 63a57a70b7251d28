package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

/** ProtectBrowser's "go to the browser": the browser is sent to the local forward page. */
class ProtectBrowserConfirmListener implements DialogInterface.OnClickListener {
    private final ProtectBrowser activity;

    ProtectBrowserConfirmListener(ProtectBrowser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.redirectToBrowser();
    }
}
