package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** SelectTimeDialog cancelled (back key): closes it, the time stays as it was. */
class SelectTimeDismissListener implements DialogInterface.OnCancelListener {
    private final DenialFragment$SelectTimeDialog dialog;

    SelectTimeDismissListener(DenialFragment$SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.dismissAllowingStateLoss();
    }
}
