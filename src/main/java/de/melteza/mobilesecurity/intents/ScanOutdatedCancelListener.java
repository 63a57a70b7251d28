package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/** Main's "scan outdated" dialog, cancel: closes it and leaves the notification. */
final class ScanOutdatedCancelListener implements DialogInterface.OnClickListener {

    private final Main main;

    ScanOutdatedCancelListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
