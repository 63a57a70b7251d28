/*
 * Sets up notification proxying once per install, returning at once when the
 * "proxy_notification_initialized" preference is already true. It reads the manifest meta-data
 * flag "firebase_messaging_notification_delegation_enabled", treating missing meta-data, a missing
 * key or a package lookup failure as enabled. From API level 29 it runs ProxyNotificationInitTask
 * on the calling thread with a fresh CompletionSource; below that it only produces an already
 * completed null result and does no setup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class FirebaseNotificationProxy {
    public static void initProxyNotifications(Context context) {
        boolean delegationEnabled = true;
        if (PreferenceProvider.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData == null || !metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = true;
                    } else {
                        // The flag is read only when the key exists, so an explicit false in the
                        // manifest is the only way to disable delegation.
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
            // Delegation stays enabled when the package info is unavailable.
        }
        if (Build.VERSION.SDK_INT < 29) {
            // The completed result is discarded; the call has no other effect here.
            CompletionUtils.forResult(null);
        } else {
            final CompletionSource completionSource = new CompletionSource();
            // run() is called directly rather than posted, so the task finishes before this method
            // returns.
            new ProxyNotificationInitTask(context, delegationEnabled, completionSource).run();
        }
    }
}
