package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/** The management server dialog, cancel: closes it. */
final class MmsConnectCancelListener implements DialogInterface.OnClickListener {

    private final Main main;

    MmsConnectCancelListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
