/*
 * Stands in for the Play licensing library (LVL, com.google.android.vending.licensing), which no
 * registry serves, so that the older version's Main compiles. It holds only what is called. There is
 * no licence server here: the LicenseChecker always answers "not licensed".
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    /** Always refuses: the callback hears "not licensed". */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    public synchronized void onDestroy() {
    }
}
