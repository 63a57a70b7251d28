package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.mms.ManagementServerService;

/** The last connection to the management server failed; the dialog's button connects again. */
final class MmsConnectErrorListener implements DialogInterface.OnClickListener {

    private final Main main;

    MmsConnectErrorListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ManagementServerService.runUpdate(main);
        dialog.dismiss();
    }
}
