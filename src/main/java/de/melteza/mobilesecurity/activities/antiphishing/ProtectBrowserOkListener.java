package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.DialogInterface;

/** ProtectBrowser's single OK (browsers the page can't be trusted in): as "go to the browser". */
class ProtectBrowserOkListener implements DialogInterface.OnClickListener {
    private final ProtectBrowser activity;

    ProtectBrowserOkListener(ProtectBrowser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.redirectToBrowser();
    }
}
