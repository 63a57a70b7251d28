package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's force finish button: closes the screen and ends the app's process. */
class NotConnectedDismissListener implements View.OnClickListener {
    private final DebugOptions activity;

    NotConnectedDismissListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
