package de.melteza.mobilesecurity.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.melteza.mobilesecurity.util.GcmUtilities;

/**
 * Takes the push messages that GcmIntentService rebroadcasts (DISPLAY_MESSAGE, the message's
 * extras under "bundle") and syncs the management server or web portal; the message's "message"
 * value is what syncManagementServer reads ("1" allows root).
 */
final class DisplayMessageReceiver extends BroadcastReceiver {
    private final WatcherService service;

    DisplayMessageReceiver(WatcherService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(GcmUtilities.EXTRA_BUNDLE);
        if (bundle != null) {
            service.syncManagementServer(context, service.getStringOrDefault(bundle, "message", ""));
        }
    }
}
