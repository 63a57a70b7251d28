/*
 * Turns an incoming push action string into a device action: refreshing, syncing settings,
 * sounding an alarm, locating, locking, wiping, disconnecting, scanning, deleting a flagged file
 * or reporting a flagged app. Collaborators come from the shared components object: its report
 * handler sends each action's outcome to the server keyed by the push uuid, its settings decide
 * whether a protection feature is allowed, and its context reaches system services and
 * WorkManager. Actions that ran are recorded through SaveRemoteEventCoroutine with a ScheduledTask
 * stamped with the current time. Scans and rescans all queue ScanWorker under the one unique work
 * name, so they run one after another.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver;
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService;
import de.melteza.antitheft.preferences.AntiTheftPreferences;
import de.melteza.ikaruswrapper.scan.ScanType;
import de.melteza.kmpLib_mobileRemoteServices.pushreport.AlarmReport;
import de.melteza.kmpLib_mobileRemoteServices.pushreport.LocationReport;
import de.melteza.kmpLib_mobileRemoteServices.pushreport.LockReport;
import de.melteza.kmpLib_mobileRemoteServices.pushreport.WipeReport;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.firebase.CustomPushNotificationHandler;
import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler;
import de.melteza.mobilesecurity.flavor.Flavor;
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler;
import de.melteza.mobilesecurity.scan.remote.RemoteInfectionHandler;
import de.melteza.mobilesecurity.scan.worker.ScanWorker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PushActionHandler {
    public final DefaultPushNotificationHandler components;
    /**
     * Flavor given at construction; only LOCK and DISCONNECT test this one, while the other
     * branches test the flavor held by components.
     */
    public final Flavor flavor;

    public PushActionHandler(DefaultPushNotificationHandler appComponents, CustomPushNotificationHandler sharedHelpers, Flavor flavor) {
        this.components = appComponents;
        this.flavor = flavor;
    }

    /**
     * action must be non-null, since getClass() throws on null; uuid may be null, in which case
     * ALARM sends no report and the other reports carry the text "null" from String.valueOf. map
     * is read only by DELETE_FILE and UNINSTALL_APP.
     */
    public final void handlePushAction(String action, UUID uuid, Map<String, String> map) {
        DefaultPushNotificationHandler appComponents = this.components;
        Flavor flavor = appComponents.flavor;
        RemoteInfectionHandler infectionHandler = appComponents.mdmHandler;
        RemoteServiceHandler mdmReportHandler = appComponents.reportHandler;
        AntiTheftPreferences protectionSettings = appComponents.settings;
        Context context = appComponents.context;
        Flavor handlerFlavor = this.flavor;
        action.getClass();
        PushEvent pushEvent = PushEvent.getPushEvent(action);
        LogCategory logCategory = LogCategory.PUSH;
        AppLog.logDebug(logCategory, PushActionHandler.class, "Handling push action " + pushEvent + ", uuid: " + uuid + ", data: " + map);
        // An action string that getPushEvent cannot match yields null and ends handling here after
        // a debug log.
        if (pushEvent == null) {
            AppLog.logDebug(logCategory, PushActionHandler.class, "Could not find action for message: " + pushEvent);
            return;
        }
        switch (pushEvent) {
            case LOAD:
                appComponents.refresh();
                break;
            case SYNC_SETTINGS: {
                RequestSettingsCoroutine requestSettings = new RequestSettingsCoroutine(mdmReportHandler, appComponents.profileSettingsHandler);
                // The coroutine is launched in a fresh scope and not awaited, so this method
                // returns before the settings request finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> requestSettings.invoke(continuation));
                break;
            }
            case ALARM:
                String blockAlarmKey = protectionSettings.context.getString(R.string.preference_key_block_alarm);
                blockAlarmKey.getClass();
                // The alarm runs only when the block-alarm preference (default false) is true or
                // the components flavor is BUSINESS; otherwise a failure report is sent.
                if (protectionSettings.preferences.getBoolean(blockAlarmKey, false) || Flavor.BUSINESS.equals(flavor)) {
                    try {
                        context.startForegroundService(new Intent(context, AlarmPlayerService.class));
                        if (uuid != null) {
                            // This success report and the event save sit inside the try, so an
                            // exception from either also reaches the catch and is followed by a
                            // failure report.
                            mdmReportHandler.sendReport(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), true));
                        }
                        TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.ALARM.getValue(), 0, System.currentTimeMillis())));
                    } catch (Exception exception) {
                        if (uuid != null) {
                            mdmReportHandler.sendReport(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), false));
                        }
                        AppLog.logErrorWithThrowable(LogCategory.PUSH, DefaultPushNotificationHandler.class, "Alarm could not be triggered.", exception);
                    }
                } else if (uuid != null) {
                    mdmReportHandler.sendReport(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), false));
                }
                break;
            case LOCATE:
                // With remote locate disabled outside BUSINESS, a failure report with zero
                // coordinates is sent and no location is requested.
                if (!protectionSettings.isRemoteLocateEnabled() && !Flavor.BUSINESS.equals(flavor)) {
                    mdmReportHandler.sendReport(ApiRoute.LOCATE_REPORT, new LocationReport(String.valueOf(uuid), false, 0.0d, 0.0d, 0.0f));
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    LocationManager locationManager = appComponents.locationManager;
                    // From API level R the request delivers on the main executor, below it on the
                    // main looper; both hand the uuid to the callbacks, which send the result
                    // later.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        Executor mainExecutor = context.getMainExecutor();
                        mainExecutor.getClass();
                        new LocationHelper(protectionSettings, locationManager).requestLocationAsync(mainExecutor, new LocationSuccessCallback(uuid, appComponents), new LocationFailureCallback(uuid, appComponents));
                    } else {
                        Looper mainLooper = context.getMainLooper();
                        mainLooper.getClass();
                        new LocationHelper(protectionSettings, locationManager).requestLocation(mainLooper, new LocationSuccessCallback(uuid, appComponents), new LocationFailureCallback(uuid, appComponents));
                    }
                    // The event is saved once the request is issued, before any location has
                    // arrived.
                    TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.LOCATION.getValue(), 0, System.currentTimeMillis())));
                }
                break;
            case LOCK: {
                // BUSINESS builds of this handler skip locking and send no lock report.
                if (Flavor.BUSINESS.equals(handlerFlavor)) {
                    AppLog.logDebug(LogCategory.CORE, CustomPushNotificationHandler.class, "No custom handling for push notifications in this flavor.");
                    break;
                }
                boolean locked;
                // locked is true only when locking is enabled, the keyguard reports a secure
                // device and the device admin is active; every other path reports false.
                if (protectionSettings.isLockEnabled()) {
                    Object systemService = context.getSystemService("keyguard");
                    systemService.getClass();
                    if (((KeyguardManager) systemService).isDeviceSecure()) {
                        Object systemService2 = context.getSystemService("device_policy");
                        systemService2.getClass();
                        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) systemService2;
                        if (devicePolicyManager.isAdminActive(AntiTheftDeviceAdminReceiver.Companion.getComponentName(context))) {
                            devicePolicyManager.lockNow();
                            locked = true;
                        } else {
                            locked = false;
                        }
                        // Saved whenever the device is secure, even if the admin was inactive and
                        // nothing was locked.
                        TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.LOCK.getValue(), 0, System.currentTimeMillis())));
                    } else {
                        locked = false;
                    }
                } else {
                    locked = false;
                }
                mdmReportHandler.sendReport(ApiRoute.LOCK_REPORT, new LockReport(String.valueOf(uuid), locked));
                break;
            }
            case WIPE:
                // From API level UPSIDE_DOWN_CAKE up, a wipe is never attempted and a failure
                // report is always sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    mdmReportHandler.sendReport(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), false));
                } else if ((protectionSettings.isWipeEnabled() || Flavor.BUSINESS.equals(flavor))
                        && appComponents.permissionHandler.isAdminActive(context, AntiTheftDeviceAdminReceiver.Companion.getComponentName(context))) {
                    // The success report goes out before wipeData, because the wipe resets the
                    // device and nothing after it can be relied on to run.
                    mdmReportHandler.sendReport(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), true));
                    appComponents.devicePolicyManager.wipeData(DevicePolicyManager.WIPE_EXTERNAL_STORAGE);
                } else {
                    mdmReportHandler.sendReport(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), false));
                }
                break;
            case DISCONNECT:
                if (Flavor.BUSINESS.equals(handlerFlavor)) {
                    AppLog.logDebug(LogCategory.CORE, CustomPushNotificationHandler.class, "No custom handling for push notifications in this flavor.");
                } else {
                    // Outside BUSINESS, the client is unregistered and AntiTheftReset is passed as
                    // the completion callback.
                    mdmReportHandler.unregisterClient(EmptyCoroutineContext.INSTANCE, new AntiTheftReset(appComponents));
                }
                break;
            case HEART_BEAT:
                appComponents.refresh();
                break;
            case SCAN_APPLICATION: {
                // Schedules a one-time scan of the given type.
                ScanType scanType = ScanType.APPLICATION_SCAN;
                scanType.getClass();
                // APPEND_OR_REPLACE under the unique name "SCAN_WORKER" queues this scan after any
                // pending scan, or starts a new chain if the existing one failed or was cancelled.
                WorkManager workScheduler = WorkManager.getInstance(context);
                workScheduler.getClass();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                LinkedHashMap<String, Object> inputValues = new LinkedHashMap<>();
                // ScanWorker reads the scan type id from "SCAN_TYPE_KEY".
                inputValues.put("SCAN_TYPE_KEY", scanType.getId());
                Data inputData = new Data.Builder().putAll(inputValues).build();
                builder.setInputData(inputData);
                workScheduler.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
                break;
            }
            case SCAN_SYSTEM: {
                // Same scheduling as the application scan, with the system scan type id as input.
                ScanType scanType = ScanType.SYSTEM_SCAN;
                scanType.getClass();
                WorkManager workScheduler = WorkManager.getInstance(context);
                workScheduler.getClass();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                LinkedHashMap<String, Object> inputValues = new LinkedHashMap<>();
                inputValues.put("SCAN_TYPE_KEY", scanType.getId());
                Data inputData = new Data.Builder().putAll(inputValues).build();
                builder.setInputData(inputData);
                workScheduler.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
                break;
            }
            case DELETE_FILE:
                // Both "path" and "sha256" must be present; if either is missing, nothing is
                // deleted and no rescan is queued.
                if (map.containsKey("path") && map.containsKey("sha256")) {
                    String path = map.get("path");
                    File file = path != null ? new File(path) : null;
                    // The file is deleted only when the SHA-256 of its contents equals the sent
                    // hash, so a file changed since detection is left in place.
                    if (file != null && Sha256Hasher.INSTANCE.hashFile(file.getPath()).equals(map.get("sha256"))) {
                        if (file.delete()) {
                            AppHolder appHolder = infectionHandler.appHolderLazy.getValue();
                            appHolder.getClass();
                            path.getClass();
                            Context notificationContext = appHolder.app;
                            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(notificationContext, NotificationId.MDM_SERVER_ERROR.getChannel());
                            notificationBuilder.setSmallIcon(R.drawable.sec_ic_systemprotection_warning);
                            notificationBuilder.setContentTitle(notificationContext.getString(R.string.push_notification_deleted_file_appeared_title));
                            // The deleted path is inserted into the message; BUSINESS uses its own
                            // wording.
                            notificationBuilder.setContentText(Flavor.BUSINESS.equals(flavor) ? notificationContext.getString(R.string.push_notification_deleted_file_appeared_message_business, path) : notificationContext.getString(R.string.push_notification_deleted_file_appeared_message, path));
                            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                            notificationBuilder.setAutoCancel(true);
                            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
                            Notification notification = notificationBuilder.build();
                            notification.getClass();
                            NotificationManagerCompat.from(notificationContext).notify(NotificationId.MDM_FILE_DELETED.getId(), notification);
                            AppLog.logDebug(LogCategory.MDM, RemoteInfectionHandler.class, "Detected file infection has been deleted.");
                        } else {
                            AppLog.logDebug(LogCategory.MDM, RemoteInfectionHandler.class, "Detected file could not be deleted.");
                        }
                    }
                    // Queued whatever the hash check or delete outcome, without input data, so
                    // ScanWorker runs with no scan type.
                    WorkManager workScheduler = WorkManager.getInstance((App) infectionHandler.app);
                    workScheduler.getClass();
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                    workScheduler.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
                }
                break;
            case UNINSTALL_APP:
                // Without a "packageName" key the action does nothing at all.
                if (map.containsKey("packageName")) {
                    String packageName = map.get("packageName");
                    App app = (App) infectionHandler.app;
                    PackageManager packageManager = app.getPackageManager();
                    PackageQuery packageQuery = new PackageQuery(Objects.requireNonNull(packageManager));
                    // A null or empty name, or a package that cannot be found, falls through to
                    // the rescan below.
                    if (packageName != null && packageName.length() != 0) {
                        boolean installed;
                        try {
                            // Only whether this call throws matters; any exception counts as the
                            // package not being installed.
                            packageQuery.getPackageInfo(1, packageName);
                            installed = true;
                        } catch (Exception exception) {
                            AppLog.logDebug(LogCategory.MDM, RemoteInfectionHandler.class, "No package found with the given package name.");
                            installed = false;
                        }
                        if (installed) {
                            AppHolder appHolder = infectionHandler.appHolderLazy.getValue();
                            String appName;
                            try {
                                // The label is looked up through the resolved package name; any
                                // failure falls back to the name "Base App".
                                String resolvedPackageName = packageQuery.getApplicationInfo(0, packageName).packageName;
                                resolvedPackageName.getClass();
                                appName = packageQuery.getApplicationInfo(0, resolvedPackageName).loadLabel(packageManager).toString();
                            } catch (Exception exception) {
                                AppLog.logErrorWithThrowable(LogCategory.MDM, RemoteInfectionHandler.class, "Could not get app name for package: " + packageName, exception);
                                appName = "Base App";
                            }
                            appHolder.getClass();
                            appName.getClass();
                            String message = Flavor.BUSINESS.equals(flavor) ? appHolder.app.getString(R.string.push_notification_deleted_app_appeared_message_business, appName) : appHolder.app.getString(R.string.push_notification_deleted_app_appeared_message, appName);
                            message.getClass();
                            // The app is only reported to the user here; this handler does not
                            // uninstall it.
                            new InfectionNotifier(appHolder.app).showAppInfectionNotification(packageName, message, NotificationCategory.DEVICE_STATUS);
                            // Package is present: notify the user and skip the rescan.
                            break;
                        }
                    }
                    WorkManager workScheduler = WorkManager.getInstance(app);
                    workScheduler.getClass();
                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                    workScheduler.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
                }
                break;
            case WAKE_UP:
                // WAKE_UP needs no work beyond this log.
                AppLog.logDebug(LogCategory.CORE, CustomPushNotificationHandler.class, "No custom handling for push notifications in this flavor.");
                break;
            default:
                AppLog.logDebug(LogCategory.PUSH, PushActionHandler.class, "Could not find action for message: " + pushEvent);
                break;
        }
    }
}
