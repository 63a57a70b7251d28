package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The button of the OK dialog: closes it.
 */
class OkListener implements DialogInterface.OnClickListener {

    /** The argument is always null (the older build's unused access tag). */
    OkListener(Object unused) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
