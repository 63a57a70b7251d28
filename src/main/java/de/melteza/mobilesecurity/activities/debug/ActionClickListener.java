package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.content.Intent;

import de.melteza.mobilesecurity.receiver.UpdateAlarmReceiver;

/** The debug screen's update button: runs the periodic update now, as its alarm would. */
class ActionClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    ActionClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendBroadcast(new Intent(activity, UpdateAlarmReceiver.class));
    }
}
