package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's the choice between mail and question, "send message": asks to mail the password. */
class HintOptionPositiveListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    HintOptionPositiveListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showDialog(2);
    }
}
