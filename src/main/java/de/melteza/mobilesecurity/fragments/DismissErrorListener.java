package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

/** The plasma error dialog's button: the closed dialog is no longer the one to dismiss on destroy. */
final class DismissErrorListener implements DialogInterface.OnClickListener {
    private final AccountManagementPlasmaFragment fragment;

    DismissErrorListener(AccountManagementPlasmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.errorDialog = null;
    }
}
