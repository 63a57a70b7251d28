package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/** Main's notification dialog, cancel: closes it and leaves the notification. */
final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {

    private final Main main;

    ErrorDialogCancelListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
