package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's the choice between mail and question cancelled: back to the password entry below it. */
class HintOptionNegativeListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    HintOptionNegativeListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
