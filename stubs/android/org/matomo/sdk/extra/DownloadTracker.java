/*
 * Stand-in for the Matomo Android SDK's DownloadTracker (see ../Matomo.java): reports the app's
 * installation once per version, remembered in the SDK's preferences.
 */
package org.matomo.sdk.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class DownloadTracker {
    private final Tracker tracker;
    private final PackageInfo packageInfo;
    private final SharedPreferences preferences;
    private String version;

    public DownloadTracker(Tracker tracker) {
        this.tracker = tracker;
        Context context = tracker.getMatomo().getContext();
        try {
            this.packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.preferences = context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version != null ? version : Integer.toString(packageInfo.versionCode);
    }

    /** Tracks the download of this version unless it was tracked before. */
    public void trackOnce(TrackMe baseTrackMe) {
        String key = "downloaded:" + packageInfo.packageName + ":" + getVersion();
        synchronized (this) {
            if (!preferences.getBoolean(key, false)) {
                preferences.edit().putBoolean(key, true).apply();
                tracker.track(new TrackMe(baseTrackMe).set(QueryParams.DOWNLOAD, "https://" + packageInfo.packageName + "/" + getVersion()));
            }
        }
    }
}
