package de.melteza.mobilesecurity.updateserver.dialog;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog that offers an address: closes it without opening the address.
 */
class CancelUrlListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
