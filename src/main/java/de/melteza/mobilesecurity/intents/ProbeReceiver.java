package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The empty receiver Main registers and unregisters at once to check an intent filter. */
final class ProbeReceiver extends BroadcastReceiver {

    private final Main main;

    ProbeReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
