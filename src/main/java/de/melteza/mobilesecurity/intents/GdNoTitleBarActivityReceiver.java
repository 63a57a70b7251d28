package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GdNoTitleBarActivity's local broadcast receiver: hands each broadcast to the executor it was registered with. */
final class GdNoTitleBarActivityReceiver extends BroadcastReceiver {

    private final GdNoTitleBarActivity activity;
    private final OnBroadcastExecutor executor;

    GdNoTitleBarActivityReceiver(GdNoTitleBarActivity activity, OnBroadcastExecutor executor) {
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
