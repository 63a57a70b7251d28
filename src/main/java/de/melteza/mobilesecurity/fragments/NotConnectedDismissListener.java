package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

/** The not-connected dialog's close button: closes the dialog. */
final class NotConnectedDismissListener implements DialogInterface.OnClickListener {
    private final AccountManagementIPXConfirmFragment.NotConnectedDialog dialog;

    NotConnectedDismissListener(AccountManagementIPXConfirmFragment.NotConnectedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
