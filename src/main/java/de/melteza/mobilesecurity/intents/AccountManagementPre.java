package de.melteza.mobilesecurity.intents;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.fragments.AccountManagementPreFragment;

/**
 * The account management tabs (register, purchase) outside Main, opened from the server dialogs
 * and AccountManagementUpdateInfosFragment; the intent's extras (STARTED_FROM_WIZARD,
 * TAB_SELECTED) are the fragment's arguments.
 */
public class AccountManagementPre extends AccountManagementHost {

    @Override
    Fragment createFragment() {
        Fragment fragment = new AccountManagementPreFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
