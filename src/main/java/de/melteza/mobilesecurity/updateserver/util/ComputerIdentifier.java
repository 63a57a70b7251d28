package de.melteza.mobilesecurity.updateserver.util;

import android.content.Context;

import unnamed.DeviceIdProvider;

/**
 * This device's computer id for the update server: the number the current app's
 * DeviceIdProvider computes, as text.
 */
public class ComputerIdentifier {

    public static String get(Context context) {
        return String.valueOf(new DeviceIdProvider(context.getContentResolver()).computeAbiHash());
    }
}
