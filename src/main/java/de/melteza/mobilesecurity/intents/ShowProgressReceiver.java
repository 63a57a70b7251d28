package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A management server synchronisation started: Main shows its progress indicator. */
final class ShowProgressReceiver extends BroadcastReceiver {

    private final Main main;

    ShowProgressReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        main.setSupportProgressBarIndeterminateVisibility(true);
    }
}
