package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A licensed menu item was chosen outside the trial period; OK leads to registering or buying a
 * licence.
 */
final class NotAllowedOkListener implements DialogInterface.OnClickListener {

    private final Main main;
    private final AppCompatActivity activity;

    NotAllowedOkListener(Main main, AppCompatActivity activity) {
        this.main = main;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        main.OCLgoUpdateInformations();
    }
}
