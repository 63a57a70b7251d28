package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's security question, "cancel": back to the password entry below it. */
class QuestionNegativeListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    QuestionNegativeListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
