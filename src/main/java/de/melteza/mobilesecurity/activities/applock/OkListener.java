package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.DialogInterface;

/** AccessibilityInfoDialog's OK on a message: reports "ok" to the target or the host. */
class OkListener implements DialogInterface.OnClickListener {
    private final AccessibilityInfoDialog dialog;

    OkListener(AccessibilityInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        NegativeListener.report(dialog, Activity.RESULT_OK);
    }
}
