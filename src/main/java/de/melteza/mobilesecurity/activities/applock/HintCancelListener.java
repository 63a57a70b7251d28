package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's mail question cancelled (back key): back to the password entry below it. */
class HintCancelListener implements DialogInterface.OnCancelListener {
    private final ProtectApp activity;

    HintCancelListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
