package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/** The "not allowed outside the trial period" dialog, cancel: closes it. */
final class NotAllowedCancelListener implements DialogInterface.OnClickListener {

    private final Main main;

    NotAllowedCancelListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
