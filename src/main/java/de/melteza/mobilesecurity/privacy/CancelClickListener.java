package de.melteza.mobilesecurity.privacy;

import android.content.DialogInterface;

/**
 * The warning's refusal: the contact stays in the address book.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final ChangeAccountDialog dialog;

    CancelClickListener(ChangeAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (DetailSettings.currentInstance != null) {
            DetailSettings.currentInstance.cancelHide();
        }
    }
}
