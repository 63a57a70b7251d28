package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog for status 5724: closes it.
 */
class DismissListener implements DialogInterface.OnClickListener {

    /** The argument is always null (the older build's unused access tag). */
    DismissListener(Object unused) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
