package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** GdPreferenceActivity's local broadcast receiver: hands each broadcast to the executor it was registered with. */
final class GdPreferenceActivityReceiver extends BroadcastReceiver {

    private final GdPreferenceActivity activity;
    private final OnBroadcastExecutor executor;

    GdPreferenceActivityReceiver(GdPreferenceActivity activity, OnBroadcastExecutor executor) {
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
