package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's security question cancelled (back key): back to the password entry below it. */
class QuestionCancelListener implements DialogInterface.OnCancelListener {
    private final ProtectApp activity;

    QuestionCancelListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
