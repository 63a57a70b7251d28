package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX confirmation's contact link: opens the contact page in a browser. */
final class ContactClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    ContactClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_CONTACT);
    }
}
