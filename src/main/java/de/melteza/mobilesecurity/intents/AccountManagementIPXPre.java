package de.melteza.mobilesecurity.intents;

import androidx.fragment.app.Fragment;

/** The IPX provider selection (AccountManagementIPXPreFragment), started by Main. */
public class AccountManagementIPXPre extends AccountManagementHost {

    @Override
    Fragment createFragment() {
        return createFragment("de.melteza.mobilesecurity.fragments.AccountManagementIPXPreFragment");
    }
}
