package de.melteza.mobilesecurity.services;

import de.melteza.mobilesecurity.secsrv.ServerResponse;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * The older WatcherService's ear on GdAccessibilityService: each new address a browser shows is
 * checked with the security server (off the main thread), and a malicious one brings up
 * ProtectBrowser ("browser::url"). Addresses the user let through and the address checked last
 * are not asked again.
 */
class ServiceWebAddressObserver implements WebAddressObserver {
    private final WatcherService service;

    ServiceWebAddressObserver(WatcherService service) {
        this.service = service;
    }

    @Override
    public void onChange(final String browserName, final String url) {
        if (!new MobileSecurityPreferences(service).isWebshieldActivated() || service.secSrv == null)
            return;
        if (url.equals(WatcherService.recentlyChecked) || WatcherService.containsPhishingException(url))
            return;
        WatcherService.recentlyChecked = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServerResponse response = service.secSrv.RequestUrl(url, "");
                MyLog.d("Web address " + url + " (" + browserName + ") malicious: " + response.isMalicious());
                if (response.isMalicious())
                    service.startBrowserProtection(browserName + "::" + url);
            }
        }).start();
    }
}
