package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.content.Intent;

import de.melteza.mobilesecurity.receiver.ScanAlarmReceiver;

/** The debug screen's second trigger button: runs the periodic scan now, as its alarm would. */
class SecondActionClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    SecondActionClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendBroadcast(new Intent(activity, ScanAlarmReceiver.class));
    }
}
