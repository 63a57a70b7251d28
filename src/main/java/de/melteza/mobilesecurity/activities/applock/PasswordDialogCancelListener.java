package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** The password entry cancelled (back key): the protected app is left for the home screen. */
class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {
    private final ProtectApp activity;

    PasswordDialogCancelListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.exitToHome();
    }
}
