package de.melteza.mobilesecurity.fragments;

import android.view.View;

/**
 * The IPX page's button: shows the IPX confirmation (which sends the activation SMS) in the
 * page's place; back returns to the page.
 */
final class PrimaryClickListener implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    PrimaryClickListener(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AccountManagementIPXConfirmFragment next = new AccountManagementIPXConfirmFragment();
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), next, next.getClass().getName()).addToBackStack(null).commit();
    }
}
