package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's mail question, "send": mails the password to the stored address. */
class HintEmailPositiveListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    HintEmailPositiveListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UnlockCheckTask(activity, false).execute();
    }
}
