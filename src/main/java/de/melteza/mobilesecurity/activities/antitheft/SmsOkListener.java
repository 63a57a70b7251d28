package de.melteza.mobilesecurity.activities.antitheft;

import android.content.DialogInterface;

/** WarnSmsReceiver's single OK (partner builds): the warning closes. */
class SmsOkListener implements DialogInterface.OnClickListener {
    private final WarnSmsReceiver activity;

    SmsOkListener(WarnSmsReceiver activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
