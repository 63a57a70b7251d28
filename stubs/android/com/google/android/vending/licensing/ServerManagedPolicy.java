/*
 * Stands in for the Play licensing library (LVL, com.google.android.vending.licensing), which no
 * registry serves, so that the older version's Main compiles. It holds only what is called. There is
 * no licence server here: the LicenseChecker always answers "not licensed".
 */
package com.google.android.vending.licensing;

import android.content.Context;

/** With no licence server answer stored, access is never allowed. */
public class ServerManagedPolicy implements Policy {

    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
    }

    @Override
    public boolean allowAccess() {
        return false;
    }
}
