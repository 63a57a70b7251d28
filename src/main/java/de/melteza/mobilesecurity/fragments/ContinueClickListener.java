package de.melteza.mobilesecurity.fragments;

import android.text.TextUtils;
import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The IPX provider selection's continue button: with the German T-Mobile chosen, shows the IPX
 * page in the selection's place (back returns to it); with another provider, opens the address
 * that the server's extension message gave, once it has come.
 */
final class ContinueClickListener implements View.OnClickListener {
    private final AccountManagementIPXPreFragment fragment;

    ContinueClickListener(AccountManagementIPXPreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.firstRadio.getVisibility() == View.VISIBLE && fragment.firstRadio.isChecked()) {
            AccountManagementIPXFragment next = new AccountManagementIPXFragment();
            fragment.getParentFragmentManager().beginTransaction()
                    .replace(fragment.getId(), next, next.getClass().getName()).addToBackStack(null).commit();
        } else if (!TextUtils.isEmpty(fragment.url)) {
            MyUtil.startBrowser(fragment.getActivity(), fragment.url);
        }
    }
}
