package de.melteza.mobilesecurity.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The older WatcherService's package receiver: an app installed or removed reloads the app lock's
 * lists, so rules stored for it take effect (or lapse) at once.
 */
class PackageChangeReceiver extends BroadcastReceiver {
    private final WatcherService service;

    PackageChangeReceiver(WatcherService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WatcherService.loadProtectedAppList(service.getApplicationContext(), false);
    }
}
