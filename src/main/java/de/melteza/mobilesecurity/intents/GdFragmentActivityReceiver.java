package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GdFragmentActivity's local broadcast receiver: hands each broadcast to the executor it was registered with. */
final class GdFragmentActivityReceiver extends BroadcastReceiver {

    private final GdFragmentActivity activity;
    private final OnBroadcastExecutor executor;

    GdFragmentActivityReceiver(GdFragmentActivity activity, OnBroadcastExecutor executor) {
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
