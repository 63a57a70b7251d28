package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GdActivity's local broadcast receiver: hands each broadcast to the executor it was registered with. */
final class GdActivityReceiver extends BroadcastReceiver {

    private final GdActivity activity;
    private final OnBroadcastExecutor executor;

    GdActivityReceiver(GdActivity activity, OnBroadcastExecutor executor) {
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
