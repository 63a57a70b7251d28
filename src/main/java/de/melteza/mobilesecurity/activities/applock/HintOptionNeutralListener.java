package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** ProtectApp's the choice between mail and question, "security answer": asks the security question. */
class HintOptionNeutralListener implements DialogInterface.OnClickListener {
    private final ProtectApp activity;

    HintOptionNeutralListener(ProtectApp activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showDialog(3);
    }
}
