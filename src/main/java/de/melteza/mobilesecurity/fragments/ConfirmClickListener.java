package de.melteza.mobilesecurity.fragments;

import android.view.View;

/** The IPX confirmation's button: sends the activation SMS. */
final class ConfirmClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    ConfirmClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestActivation();
    }
}
