package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX page's lost-data link: opens the lost login data page in a browser, as the login screen's. */
final class LostDataClickListener implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    LostDataClickListener(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), "http://m.vendor-software.example/rd/lost-login-data/");
    }
}
