package de.melteza.mobilesecurity.util;

import android.content.Context;

/** The OEM builds' start: reading the preferences sets an OEM's log-in up (MobileSecurityPreferences). */
public final class Oem {

    private Oem() {
    }

    public static void init(Context context) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context.getApplicationContext());
        MyLog.d("OEM partner: [" + preferences.getOemPartner() + "]");
    }
}
