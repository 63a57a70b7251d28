package de.melteza.mobilesecurity.services;

import android.content.Context;
import android.database.ContentObserver;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Watches the system settings. When location services are found switched off, the locked
 * locations are checked at once, since a location-bound lock then applies without a fix.
 */
final class SettingsObserver extends ContentObserver {
    private final WatcherService service;
    private final Context context;

    SettingsObserver(WatcherService service, Context context) {
        super(null);
        this.service = service;
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!MyUtil.locationServicesEnabled(context)) {
            service.checkLockedLocations();
        }
    }
}
