package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** SelectTimeDialog's cancel button: closes it, the time stays as it was. */
class SelectTimeCancelListener implements DialogInterface.OnClickListener {
    private final DenialFragment$SelectTimeDialog dialog;

    SelectTimeCancelListener(DenialFragment$SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
