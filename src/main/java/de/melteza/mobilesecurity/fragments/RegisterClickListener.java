package de.melteza.mobilesecurity.fragments;

import android.view.View;

/**
 * The register buttons: on the login screen it switches to the register tab, on the register
 * screen it sends the registration.
 */
final class RegisterClickListener implements View.OnClickListener {
    private final AccountManagementActivateFragment activateFragment;
    private final AccountManagementRegisterFragment registerFragment;

    RegisterClickListener(AccountManagementActivateFragment fragment) {
        this.activateFragment = fragment;
        this.registerFragment = null;
    }

    RegisterClickListener(AccountManagementRegisterFragment fragment) {
        this.activateFragment = null;
        this.registerFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (registerFragment != null) {
            registerFragment.OCL_register();
        } else {
            activateFragment.OCL_registerAtServer();
        }
    }
}
