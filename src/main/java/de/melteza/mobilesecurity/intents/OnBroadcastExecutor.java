package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.content.Intent;

/**
 * Work a Gd* screen runs when a local broadcast of the action it registered for arrives
 * (registerLocalBroadcastReceiver).
 */
public interface OnBroadcastExecutor {

    void onBroadcast(Context context, Intent intent);
}
