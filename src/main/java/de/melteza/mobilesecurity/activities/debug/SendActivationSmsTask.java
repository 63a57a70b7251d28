package de.melteza.mobilesecurity.activities.debug;

import android.view.View;

/** The debug screen's SMS button: allows the SMS commands locate, ring and mute. */
class SendActivationSmsTask implements View.OnClickListener {
    private final DebugOptions activity;

    SendActivationSmsTask(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setAllowRemoteLocate(true);
        activity.preferences.setAllowRemoteRing(true);
        activity.preferences.setAllowRemoteMute(true);
        activity.showMessageBox("SMS commands locate, ring and mute allowed");
    }
}
