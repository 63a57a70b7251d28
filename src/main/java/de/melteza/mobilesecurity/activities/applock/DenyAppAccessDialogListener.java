package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** The deny dialog's positive button: leaves the locked app. */
final class DenyAppAccessDialogListener implements DialogInterface.OnClickListener {
    private final DenyAppAccess activity;

    DenyAppAccessDialogListener(DenyAppAccess activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.moveToBackAndFinish();
    }
}
