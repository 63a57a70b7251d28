package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The button of the error dialog: closes it.
 */
class ErrorDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
