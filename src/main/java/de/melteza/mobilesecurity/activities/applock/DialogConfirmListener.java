package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;

/** The warning dialog's "Cancel" button: closes it and leaves the changes to be mended. */
final class DialogConfirmListener implements DialogInterface.OnClickListener {
    private final SettingsFragment fragment;

    DialogConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsFragment.closeDialog();
    }
}
