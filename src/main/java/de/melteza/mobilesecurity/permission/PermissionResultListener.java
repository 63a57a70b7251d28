package de.melteza.mobilesecurity.permission;

import android.content.Context;

/**
 * Told the outcome of a permission the older screens asked for: whether it was granted, and the
 * request code it was asked with.
 */
public interface PermissionResultListener {
    void handleScanResult(Context context, boolean success, int requestCode);
}
