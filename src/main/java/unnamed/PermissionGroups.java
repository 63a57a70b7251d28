/*
 * Turns a package's requested Android permissions into per-group grant states, keyed by
 * PermissionType with Boolean values. A static table built once at class load maps permission
 * strings to groups, and which keys it holds depends on the SDK level of the device.
 * getPermissionGroupStates fills the result from getRequestedPermissionGroups first, then adds the
 * system-app flag and device-admin state. On R and later it finishes with applyAppOpsChecks, which
 * can overwrite grant results, so it must run last. A group missing from the result means the
 * package requested none of its permissions, or the check did not apply.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PermissionGroups {

    /**
     * Lookup is by exact string, so a requested permission that is not a key is ignored. Some keys
     * are settings action strings or the "system.app" marker rather than manifest permissions.
     * They only match if that literal string appears in a package's requestedPermissions.
     */
    public static final HashMap<String, PermissionType> PERMISSION_GROUP_MAP;

    static {
        HashMap<String, PermissionType> map = new HashMap<>();
        PermissionType calendar = PermissionType.CALENDAR;
        map.put("android.permission.READ_CALENDAR", calendar);
        map.put("android.permission.READ_CALENDAR", calendar);
        map.put("android.permission.WRITE_CALENDAR", calendar);
        map.put("android.permission.WRITE_CALENDAR", calendar);
        PermissionType callLog = PermissionType.CALL_LOG;
        map.put("android.permission.READ_CALL_LOG", callLog);
        map.put("android.permission.READ_CALL_LOG", callLog);
        map.put("android.permission.WRITE_CALL_LOG", callLog);
        map.put("android.permission.WRITE_CALL_LOG", callLog);
        PermissionType camera = PermissionType.CAMERA;
        map.put("android.permission.CAMERA", camera);
        map.put("android.permission.CAMERA", camera);
        PermissionType contacts = PermissionType.CONTACTS;
        map.put("android.permission.READ_CONTACTS", contacts);
        map.put("android.permission.READ_CONTACTS", contacts);
        map.put("android.permission.WRITE_CONTACTS", contacts);
        map.put("android.permission.WRITE_CONTACTS", contacts);
        map.put("android.permission.GET_ACCOUNTS", contacts);
        map.put("android.permission.GET_ACCOUNTS", contacts);
        PermissionType internet = PermissionType.INTERNET;
        map.put("android.permission.INTERNET", internet);
        map.put("android.permission.INTERNET", internet);
        PermissionType location = PermissionType.LOCATION;
        map.put("android.permission.ACCESS_COARSE_LOCATION", location);
        map.put("android.permission.ACCESS_COARSE_LOCATION", location);
        map.put("android.permission.ACCESS_FINE_LOCATION", location);
        map.put("android.permission.ACCESS_FINE_LOCATION", location);
        PermissionType microphone = PermissionType.MICROPHONE;
        map.put("android.permission.RECORD_AUDIO", microphone);
        map.put("android.permission.RECORD_AUDIO", microphone);
        PermissionType overlay = PermissionType.OVERLAY;
        // Both the manifest permission and the settings action strings for overlay feed the same
        // OVERLAY group, so whichever one a package lists marks the group as requested.
        map.put("android.permission.ACTION_MANAGE_OVERLAY_PERMISSION", overlay);
        map.put("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay);
        map.put("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay);
        map.put("android.permission.SYSTEM_ALERT_WINDOW", overlay);
        map.put("android.permission.SYSTEM_ALERT_WINDOW", overlay);
        PermissionType phone = PermissionType.PHONE;
        map.put("android.permission.READ_PHONE_STATE", phone);
        map.put("android.permission.READ_PHONE_STATE", phone);
        map.put("android.permission.CALL_PHONE", phone);
        map.put("android.permission.CALL_PHONE", phone);
        map.put("com.android.voicemail.permission.ADD_VOICEMAIL", phone);
        map.put("com.android.voicemail.permission.ADD_VOICEMAIL", phone);
        map.put("android.permission.USE_SIP", phone);
        map.put("android.permission.USE_SIP", phone);
        map.put("android.permission.PROCESS_OUTGOING_CALLS", phone);
        map.put("android.permission.PROCESS_OUTGOING_CALLS", phone);
        PermissionType sensors = PermissionType.SENSORS;
        map.put("android.permission.BODY_SENSORS", sensors);
        map.put("android.permission.BODY_SENSORS", sensors);
        PermissionType sms = PermissionType.SMS;
        map.put("android.permission.SEND_SMS", sms);
        map.put("android.permission.SEND_SMS", sms);
        map.put("android.permission.RECEIVE_SMS", sms);
        map.put("android.permission.RECEIVE_SMS", sms);
        map.put("android.permission.READ_SMS", sms);
        map.put("android.permission.READ_SMS", sms);
        map.put("android.permission.RECEIVE_WAP_PUSH", sms);
        map.put("android.permission.RECEIVE_WAP_PUSH", sms);
        map.put("android.permission.RECEIVE_MMS", sms);
        map.put("android.permission.RECEIVE_MMS", sms);
        map.put("android.permission.READ_CELL_BROADCASTS", sms);
        // The SDK level is read once here, so the table's contents are fixed for the life of the
        // process.
        int sdkInt = Build.VERSION.SDK_INT;
        // Below TIRAMISU the media permissions are not keys, so a package requesting them gets no
        // PHOTO_VIDEO or MUSIC_AUDIO entry. Audio goes to its own MUSIC_AUDIO group, separate from
        // images and video.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            PermissionType photoVideo = PermissionType.PHOTO_VIDEO;
            map.put("android.permission.READ_MEDIA_IMAGES", photoVideo);
            map.put("android.permission.READ_MEDIA_VIDEO", photoVideo);
            map.put("android.permission.READ_MEDIA_AUDIO", PermissionType.MUSIC_AUDIO);
        }
        PermissionType storage = PermissionType.STORAGE;
        map.put("android.permission.READ_EXTERNAL_STORAGE", storage);
        map.put("android.permission.READ_EXTERNAL_STORAGE", storage);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", storage);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", storage);
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE", storage);
        map.put("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", storage);
        if (sdkInt >= Build.VERSION_CODES.R) {
            map.put("android.permission.MANAGE_EXTERNAL_STORAGE", storage);
            map.put("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", storage);
        }
        // This marker resolves to SYSTEM_APP on lookup, but getPermissionGroupStates sets that
        // group from ApplicationInfo flags, not from requested permissions.
        map.put("system.app", PermissionType.SYSTEM_APP);
        // NOTIFICATIONS exists only on TIRAMISU and later, matching the guard that
        // applyAppOpsChecks puts around its notification check.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            map.put("android.permission.POST_NOTIFICATIONS", PermissionType.NOTIFICATIONS);
        }
        // The field is assigned only after every entry is in place, so readers of the static never
        // see a partly filled table.
        PERMISSION_GROUP_MAP = map;
    }

    /**
     * An empty packageName returns an empty map without querying the package manager. A
     * NameNotFoundException from any of the three lookups is logged, and the map is returned as
     * filled so far. For example, if getApplicationInfo throws after the requested groups were
     * added, those groups stay, but SYSTEM_APP, DEVICE_ADMIN and the app-op results are missing.
     * If the first lookup throws, the map is empty.
     */
    public static EnumMap getPermissionGroupStates(String packageName, PackageQuery packageQuery, DevicePolicyManager devicePolicyManager, AppOpsManager appOpsManager) {
        // A raw EnumMap keyed by PermissionType. Every value put into it is a Boolean, which
        // getRequestedPermissionGroups relies on when it casts.
        EnumMap enumMap = new EnumMap(PermissionType.class);
        if (packageName.length() > 0) {
            try {
                //Get requested permissions info wih groups
                enumMap.putAll(getRequestedPermissionGroups(packageQuery, packageName));
                //Get system App info
                ApplicationInfo applicationInfo = packageQuery.getApplicationInfo(PackageManager.GET_META_DATA, packageName);
                // SYSTEM_APP is only ever put as true, so a missing key means the app is not a
                // system app.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    enumMap.put(PermissionType.SYSTEM_APP, true);
                }
                //Get device admin info
                PackageInfo packageInfo = packageQuery.getPackageInfo(PackageManager.GET_RECEIVERS, packageName);
                // receivers is null when the package declares no receivers, and then DEVICE_ADMIN
                // stays absent.
                if (packageInfo.receivers != null) {
                    for (ActivityInfo activityInfo : packageInfo.receivers) {
                        // Objects.equals tolerates receivers that declare no permission.
                        if (java.util.Objects.equals(activityInfo.permission, "android.permission.BIND_DEVICE_ADMIN")) {
                            PermissionType permissionType = PermissionType.DEVICE_ADMIN;
                            boolean isActiveAdmin = false;
                            if (devicePolicyManager != null) {
                                // A null or empty list of active admins counts as "not active"
                                // rather than as an error.
                                List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
                                if (activeAdmins != null && !activeAdmins.isEmpty()) {
                                    Iterator<ComponentName> it = activeAdmins.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        } else if (java.util.Objects.equals(it.next().getPackageName(), packageName)) {
                                            isActiveAdmin = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // True only when the package declares a BIND_DEVICE_ADMIN receiver and
                            // one of the active admin components belongs to it. A declared but
                            // inactive admin gives false.
                            enumMap.put(permissionType, isActiveAdmin);
                            // One device-admin receiver is enough to decide the entry, so later
                            // receivers are skipped.
                            break;
                        }
                    }
                }
                // App-op checks run after the grant flags, so their results take precedence for
                // the groups they cover.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    applyAppOpsChecks(enumMap, appOpsManager, applicationInfo, packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                String msg = "Could not read permission groups with grant state for package: '" + packageName + "'. Package was not found.";
                AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, msg, e);
            }
        }

        return enumMap;
    }

    /**
     * Walks requestedPermissions, keeping index i in step with the parallel flags array. A group
     * is true once any of its permissions is granted. A stored false can be raised to true, but a
     * stored true is never lowered. Example: READ_CONTACTS not granted, then GET_ACCOUNTS granted
     * gives CONTACTS false, then true. In the reverse order it is true and stays true. A null
     * requestedPermissions gives an empty map.
     */
    public static EnumMap getRequestedPermissionGroups(PackageQuery packageQuery, String packageName) throws PackageManager.NameNotFoundException {
        EnumMap enumMap = new EnumMap(PermissionType.class);
        PackageInfo packageInfo = packageQuery.getPackageInfo(PackageManager.GET_PERMISSIONS, packageName);
        if (packageInfo.requestedPermissions != null) {
            int i = 0;
            for (String permission : packageInfo.requestedPermissions) {
                // The next index is taken before the table check, so unmapped permissions still
                // advance i and the flags stay aligned.
                int nextIndex = i + 1;
                if (PERMISSION_GROUP_MAP.containsKey(permission)) {
                    PermissionType permissionType = PERMISSION_GROUP_MAP.get(permission);
                    // requestedPermissionsFlags runs parallel to requestedPermissions by index.
                    // A null flags array counts every permission as not granted.
                    int grantFlag = (packageInfo.requestedPermissionsFlags == null ? 0 : packageInfo.requestedPermissionsFlags[i]) & PackageInfo.REQUESTED_PERMISSION_GRANTED;
                    boolean granted = grantFlag != 0;
                    // The first permission seen for a group sets its value directly.
                    if (!enumMap.containsKey(permissionType)) {
                        enumMap.put(permissionType, granted);
                    } else {
                        Object obj = enumMap.get(permissionType);
                        // Only a false entry is overwritten, which gives the "any granted" rule.
                        if (!((Boolean) obj).booleanValue()) {
                            enumMap.put(permissionType, granted);
                        }
                    }
                }
                i = nextIndex;
            }
        }
        return enumMap;
    }

    /**
     * Only groups already present, meaning requested by the package, are checked. An op mode of 0,
     * AppOpsManager.MODE_ALLOWED, counts as granted. A null appOpsManager yields false. If a check
     * throws, the exception is logged and the entry keeps its earlier value.
     */
    public static void applyAppOpsChecks(EnumMap enumMap, AppOpsManager appOpsManager, ApplicationInfo applicationInfo, String packageName) {
        if (enumMap.containsKey(PermissionType.OVERLAY)) {
            try {
                // OVERLAY is recomputed from the app op even when the grant flag said true,
                // because the op result replaces it.
                enumMap.put(PermissionType.OVERLAY, appOpsManager != null && AppOpsCompat.checkSystemAlertWindowOp(appOpsManager, applicationInfo.uid, packageName) == 0);
            } catch (Exception e) {
                AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, "Exception during check of overlay permission.", e);
            }
        }
        // STORAGE is only re-checked when the runtime grants left it false. The all-files op can
        // then raise it to true, while a true from read or write grants is kept.
        if (enumMap.containsKey(PermissionType.STORAGE) && Boolean.FALSE.equals(enumMap.get(PermissionType.STORAGE))) {
            try {
                enumMap.put(PermissionType.STORAGE, appOpsManager != null && AppOpsCompat.checkManageExternalStorageOp(appOpsManager, applicationInfo.uid, packageName) == 0);
            } catch (Exception e) {
                AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, "Exception during check of all files storage permission.", e);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Same raise-only rule as STORAGE: a notification grant already recorded is not
            // re-checked.
            if (enumMap.containsKey(PermissionType.NOTIFICATIONS) && Boolean.FALSE.equals(enumMap.get(PermissionType.NOTIFICATIONS))) {
                try {
                    enumMap.put(PermissionType.NOTIFICATIONS, appOpsManager != null && AppOpsCompat.checkPostNotificationOp(appOpsManager, applicationInfo.uid, packageName) == 0);
                } catch (Exception e) {
                    AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, "Exception during check of notifications permission.", e);
                }
            }
            if (enumMap.containsKey(PermissionType.PHOTO_VIDEO) && Boolean.FALSE.equals(enumMap.get(PermissionType.PHOTO_VIDEO))) {
                try {
                    // Either allowed op is enough. The video op is only queried when the images op
                    // is not allowed.
                    enumMap.put(PermissionType.PHOTO_VIDEO, (appOpsManager != null && AppOpsCompat.checkReadMediaImagesOp(appOpsManager, applicationInfo.uid, packageName) == 0) || (appOpsManager != null && AppOpsCompat.checkReadMediaVideoOp(appOpsManager, applicationInfo.uid, packageName) == 0));
                } catch (Exception e) {
                    AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, "Exception during check of media access permission.", e);
                }
            }
            // MUSIC_AUDIO gets its own raise-only check, separate from PHOTO_VIDEO, because audio
            // has its own group.
            if (enumMap.containsKey(PermissionType.MUSIC_AUDIO) && Boolean.FALSE.equals(enumMap.get(PermissionType.MUSIC_AUDIO))) {
                try {
                    enumMap.put(PermissionType.MUSIC_AUDIO, appOpsManager != null && AppOpsCompat.checkReadMediaAudioOp(appOpsManager, applicationInfo.uid, packageName) == 0);
                } catch (Exception e) {
                    AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PermissionGroups.class, "Exception during check of audio access permission.", e);
                }
            }
        }
    }

}
