package de.melteza.mobilesecurity.intents;

import androidx.fragment.app.Fragment;

/**
 * The order form for the server's extension data (AccountManagementRedFragment), started by Main
 * with that data as the "RED" extra, which the fragment reads from its arguments.
 */
public class AccountManagementRed extends AccountManagementHost {

    @Override
    Fragment createFragment() {
        return createFragment("de.melteza.mobilesecurity.fragments.AccountManagementRedFragment");
    }
}
