package de.melteza.mobilesecurity.activities.applock;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The deny dialog's keys: back leaves the locked app, as the activity's back does. */
final class DenyAppKeyListener implements DialogInterface.OnKeyListener {
    private final DenyAppAccess activity;

    DenyAppKeyListener(DenyAppAccess activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.moveToBackAndFinish();
        }
        return true;
    }
}
