/*
 * Returns a per-installation ID kept in the default shared preferences. On the first call it is
 * created as the MD5 hash of a random UUID concatenated with the current time. When the debug
 * package is installed, the first ten characters are zeroed. Later calls return the stored value
 * unchanged.
 */
package de.melteza.threadmonitoring;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor;
import de.melteza.mobile.crypto.Hashes;
import de.melteza.mobile.debug.DebugPackage;
import de.melteza.mobile.modularlog.api.Flow;
import de.melteza.mobile.modularlog.api.facade.Log;
import de.melteza.mobile.packagemanager.AndroidPackageManager;

import java.util.UUID;

/**
 * Threadmonitoring id (TMID)
 * <p>
 * Unique ID used to identify specific devices for Threadmonitoring.
 */
public class Tmid {
    private static String calculate() {
        String generate = UUID.randomUUID().toString().concat(String.valueOf(System.currentTimeMillis()));
        return Hashes.calculateMD5OfString(generate);
    }

    /**
     * String.replace swaps every occurrence of the ten-character prefix, so a repeat later in the
     * string is zeroed too. Input shorter than ten characters throws.
     */
    private static String debugAlteration(String tmid) {
        String search = tmid.substring(0, 10);
        return tmid.replace(search, "0000000000");
    }

    public static String get(Context context) {
        DebugPackage debugPackage = new DebugPackage(new AndroidPackageManager(context.getPackageManager(), new DefaultBuildVersionAccessor()));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String tmid = preferences.getString("TMID_PREF_KEY", "");
        // A missing preference reads as the default, so only then is a new ID generated; apply
        // persists it asynchronously.
        if (tmid.equals("")) {
            tmid = calculate();
            if (debugPackage.isInstalled()) {
                tmid = debugAlteration(tmid);
            }
            preferences.edit().putString("TMID_PREF_KEY", tmid).apply();
        }
        Log.debug(Flow.MII, Tmid.class, String.format("TMID is %1s", tmid));
        return tmid;
    }
}
