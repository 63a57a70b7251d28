package de.melteza.mobilesecurity.intents;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.fragments.AccountManagementPlasmaFragment;

/**
 * The Samsung (plasma) purchase screen outside Main, started by AccountManagementPreFragment and
 * AccountManagementUpdateInfosFragment.
 */
public class AccountManagementPlasma extends AccountManagementHost {

    @Override
    Fragment createFragment() {
        return new AccountManagementPlasmaFragment();
    }
}
