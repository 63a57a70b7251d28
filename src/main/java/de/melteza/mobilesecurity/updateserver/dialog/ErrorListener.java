package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The cancel button of the error dialog with a button of its own: closes it.
 */
class ErrorListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
