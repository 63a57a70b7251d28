package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;

/** WarnSmsReceiver's "cancel": the SMS apps stay, the warning closes. */
class KeepSmsAppsListener implements DialogInterface.OnClickListener {
    private final WarnSmsReceiver activity;

    KeepSmsAppsListener(WarnSmsReceiver activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
