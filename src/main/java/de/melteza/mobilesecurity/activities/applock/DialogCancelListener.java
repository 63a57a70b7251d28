package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/**
 * The warning dialog's "OK" button: the faulty changes can't be saved, so they are dropped and the
 * stored values come back (resetCode).
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final SettingsFragment fragment;

    DialogCancelListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsFragment.closeDialog();
        fragment.finishActionMode(fragment.getActivity(), SettingsFragment.resetCode);
    }
}
