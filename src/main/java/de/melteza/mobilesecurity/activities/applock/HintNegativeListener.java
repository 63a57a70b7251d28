package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's mail question, "cancel": back to the password entry below it. */
class HintNegativeListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    HintNegativeListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
