package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The management server changed the profiles (a sticky PROFILE_CHANGED): the sticky broadcast is
 * taken away and Main's profile list is loaded anew.
 */
final class ProfileChangedReceiver extends BroadcastReceiver {

    private final Main main;

    ProfileChangedReceiver(Main main) {
        this.main = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.removeStickyBroadcast(intent);
        main.setNavigationMode();
    }
}
