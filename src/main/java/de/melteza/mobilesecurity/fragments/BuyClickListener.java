package de.melteza.mobilesecurity.fragments;

import android.view.View;

/** The order form's buy button: sends the order. */
final class BuyClickListener implements View.OnClickListener {
    private final AccountManagementRedFragment fragment;

    BuyClickListener(AccountManagementRedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.OCL_buy();
    }
}
