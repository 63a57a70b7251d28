package de.melteza.mobilesecurity.privacy;

import android.content.DialogInterface;

/**
 * The warning's confirmation: it is not shown again, and the contact is removed from the address
 * book.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final ChangeAccountDialog dialog;

    ConfirmClickListener(ChangeAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        new PrivacyPreferences(dialog.getActivity()).setHideWarningShown(true);
        if (DetailSettings.currentInstance != null) {
            DetailSettings.currentInstance.tryHide(true);
        }
    }
}
