package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** The deny dialog's close button: leaves the locked app. */
final class DenyAppPositiveListener implements DialogInterface.OnClickListener {
    private final DenyAppAccess activity;

    DenyAppPositiveListener(DenyAppAccess activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.moveToBackAndFinish();
    }
}
