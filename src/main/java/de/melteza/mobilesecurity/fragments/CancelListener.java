package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.intents.Main;

/**
 * The order offer dialog cancelled: the offer is declined, so the order form goes; its own screen
 * closes, in Main the form is taken away.
 */
final class CancelListener implements DialogInterface.OnCancelListener {
    private final AccountManagementRedFragment fragment;

    CancelListener(AccountManagementRedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.getActivity() instanceof Main) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            fragment.getActivity().finish();
        }
    }
}
