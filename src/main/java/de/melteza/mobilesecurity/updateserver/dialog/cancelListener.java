package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog for status -3: closes it.
 */
class cancelListener implements DialogInterface.OnClickListener {

    /** The argument is always null (the older build's unused access tag). */
    cancelListener(Object unused) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
