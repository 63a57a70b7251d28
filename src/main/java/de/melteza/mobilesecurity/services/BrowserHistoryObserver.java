package de.melteza.mobilesecurity.services;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import de.melteza.mobilesecurity.secsrv.ServerResponse;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * Watches one browser's history provider (before Android 6): on each change the address visited
 * last is checked with the security server, and a malicious one brings up ProtectBrowser
 * ("browser::url"), as ServiceWebAddressObserver does for the accessibility service.
 */
public class BrowserHistoryObserver extends ContentObserver {
    private final WatcherService service;
    private final String browserName;
    private final Uri uri;
    private final String[] projection;

    public BrowserHistoryObserver(WatcherService service, String browserName, Uri uri, String[] projection) {
        super(null);
        this.service = service;
        this.browserName = browserName;
        this.uri = uri;
        this.projection = projection;
    }

    @Override
    public void onChange(boolean selfChange) {
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri changed) {
        if (!new MobileSecurityPreferences(service).isWebshieldActivated() || service.secSrv == null)
            return;
        final String url = lastVisitedUrl();
        if (url == null || url.equals(WatcherService.recentlyChecked) || WatcherService.containsPhishingException(url))
            return;
        WatcherService.recentlyChecked = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ServerResponse response = service.secSrv.RequestUrl(url, "");
                MyLog.d("History " + browserName + ": " + url + " malicious: " + response.isMalicious());
                if (response.isMalicious())
                    service.startBrowserProtection(browserName + "::" + url);
            }
        }).start();
    }

    private String lastVisitedUrl() {
        Cursor cursor = null;
        try {
            cursor = service.getContentResolver().query(uri, projection, null, null, "date DESC");
            if (cursor != null && cursor.moveToFirst())
                return cursor.getString(cursor.getColumnIndex("url"));
        } catch (Exception e) {
            MyLog.d("Reading " + browserName + " history failed: " + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
