package de.melteza.mobilesecurity.intents;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.fragments.AccountManagementInAppFragment;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;

/**
 * The in-app purchase screen outside Main (started by Main, AccountManagementPreFragment and
 * AccountManagementUpdateInfosFragment), with the server's extension data ("RED") when Main has it.
 */
public class AccountManagementInApp extends AccountManagementHost {

    @Override
    Fragment createFragment() {
        RequestExtensionData red = getIntent().getParcelableExtra("RED");
        return AccountManagementInAppFragment.newInstance(red);
    }
}
