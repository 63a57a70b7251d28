package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/** Main's "signatures outdated" dialog, cancel: closes it and leaves the notification. */
final class SigsOutdatedCancelListener implements DialogInterface.OnClickListener {

    private final Main main;

    SigsOutdatedCancelListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
