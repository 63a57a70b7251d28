package de.melteza.mobilesecurity.fragments;

import android.view.View;

/** The login screen's connect button: checks the entered credentials with the server. */
final class ConnectClickListener implements View.OnClickListener {
    private final AccountManagementActivateFragment fragment;

    ConnectClickListener(AccountManagementActivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.OCL_connectToServer();
    }
}
