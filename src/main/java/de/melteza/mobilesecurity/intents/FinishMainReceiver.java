package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.content.Intent;

/** Main's local receiver of ACTION_FINISH_MAIN: closes the main screen. */
final class FinishMainReceiver implements OnBroadcastExecutor {

    private final Main main;

    FinishMainReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onBroadcast(Context context, Intent intent) {
        main.finish();
    }
}
