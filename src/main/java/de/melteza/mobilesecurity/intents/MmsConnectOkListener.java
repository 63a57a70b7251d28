package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MyUtil;

/** The device is not yet connected to a management server; OK opens the business settings. */
final class MmsConnectOkListener implements DialogInterface.OnClickListener {

    private final Main main;

    MmsConnectOkListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyUtil.startActivity(main, BusinessPreferences.class);
        dialog.dismiss();
    }
}
