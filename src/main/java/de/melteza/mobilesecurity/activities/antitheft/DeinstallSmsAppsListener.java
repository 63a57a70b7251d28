package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;

/** WarnSmsReceiver's "uninstall": removes the SMS apps one after the other. */
class DeinstallSmsAppsListener implements DialogInterface.OnClickListener {
    private final WarnSmsReceiver activity;

    DeinstallSmsAppsListener(WarnSmsReceiver activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deinstallSmsApps();
    }
}
