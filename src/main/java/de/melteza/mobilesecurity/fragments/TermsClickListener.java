package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX confirmation's terms link: opens the terms and conditions in a browser. */
final class TermsClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    TermsClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_TERMS);
    }
}
