package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The count of hidden privacy entries changed: Main's side menu is drawn anew. */
final class HiddenCountReceiver extends BroadcastReceiver {

    private final Main main;

    HiddenCountReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        main.menuAdapter.notifyDataSetChanged();
    }
}
