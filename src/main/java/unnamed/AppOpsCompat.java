package unnamed;

import android.app.AppOpsManager;

/**
 * The app-op checks of PermissionGroups: the mode of one operation for an app's uid and package
 * (AppOpsManager.MODE_ALLOWED, 0, is granted).
 */
public final class AppOpsCompat {
    private static int check(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow(op, uid, packageName);
    }

    public static int checkSystemAlertWindowOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, uid, packageName);
    }

    public static int checkManageExternalStorageOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, packageName);
    }

    public static int checkPostNotificationOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, "android:post_notification", uid, packageName);
    }

    public static int checkReadMediaImagesOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, "android:read_media_images", uid, packageName);
    }

    public static int checkReadMediaVideoOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, "android:read_media_video", uid, packageName);
    }

    public static int checkReadMediaAudioOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return check(appOpsManager, "android:read_media_audio", uid, packageName);
    }
}
