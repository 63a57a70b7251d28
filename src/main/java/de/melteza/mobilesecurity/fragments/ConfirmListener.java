package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

/** The order offer dialog's button: closes the dialog and leaves the order form open to fill in. */
final class ConfirmListener implements DialogInterface.OnClickListener {
    private final AccountManagementRedFragment fragment;

    ConfirmListener(AccountManagementRedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
