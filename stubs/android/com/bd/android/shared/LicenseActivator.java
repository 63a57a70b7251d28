/*
 * Stands in for the licence activation of the older scan engine's SDK
 * (com.bd.android.shared.LicenseActivator, which no registry serves), so that the older version's
 * Main compiles. It holds only what is called. There is no licence server here: every activation
 * is refused, and the engine stays unlicensed.
 */
package com.bd.android.shared;

import android.content.Context;

public class LicenseActivator {

    private static boolean licensed = false;

    /** Refuses the key: the engine is not licensed afterwards. */
    public static synchronized void initLicense(Context context, String licenseKey) {
        licensed = false;
    }

    public static synchronized boolean isLicensed() {
        return licensed;
    }
}
