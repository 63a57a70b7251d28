package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX page's contact link: opens the contact page in a browser. */
final class ContactClickListener2 implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    ContactClickListener2(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_CONTACT);
    }
}
