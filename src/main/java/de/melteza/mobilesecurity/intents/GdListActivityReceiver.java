package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GdListActivity's local broadcast receiver: hands each broadcast to the executor it was registered with. */
final class GdListActivityReceiver extends BroadcastReceiver {

    private final GdListActivity activity;
    private final OnBroadcastExecutor executor;

    GdListActivityReceiver(GdListActivity activity, OnBroadcastExecutor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (executor != null && !activity.isFinishing()) {
            executor.onBroadcast(context, intent);
        }
    }
}
