package de.melteza.mobilesecurity.services;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Keeps the ARP spoof check going: once a minute, while spoof detection is on and the phone is on
 * Wi-Fi, a spoof checker that has ended is started again.
 */
class ArpWatchThread extends Thread {
    private static final long INTERVAL_MS = 60 * 1000;
    private final WatcherService service;

    ArpWatchThread(WatcherService service) {
        super("ArpWatchThread");
        this.service = service;
    }

    @Override
    public void run() {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(service);
        while (service.running) {
            if (preferences.isSpoofDetectionActivated() && MyUtil.isConnectedViaWiFi(service) && !WatcherService.spoofCheckerRunning)
                WatcherService.startSpoofChecker(service.getApplicationContext());
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
