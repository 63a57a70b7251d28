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

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver;
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService;
import de.melteza.mobilesecurity.App;
import de.melteza.mobilesecurity.scan.worker.ScanWorker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class PushActionHandler {
    public final AppComponents components;
    public final Flavor flavor;

    public PushActionHandler(AppComponents appComponents, SharedHelpers sharedHelpers, Flavor flavor) {
        this.components = appComponents;
        this.flavor = flavor;
    }

    public final void handlePushAction(String action, UUID uuid, Map<String, String> map) {
        AppComponents appComponents = this.components;
        Flavor flavor = appComponents.flavor;
        TypedHolder typedHolder = appComponents.mdmHandler;
        MdmReportHandler mdmReportHandler = appComponents.reportHandler;
        ProtectionSettings protectionSettings = appComponents.settings;
        Context context = appComponents.context;
        Flavor handlerFlavor = this.flavor;
        action.getClass();
        PushEvent.Companion.getClass();
        PushEvent pushEvent = PushEvent.Lookup.fromValue(action);
        LogCategory logCategory = LogCategory.PUSH;
        AppLog.logDebug(logCategory, PushActionHandler.class, "Handling push action " + pushEvent + ", uuid: " + uuid + ", data: " + map);
        if (pushEvent == null) {
            AppLog.logDebug(logCategory, PushActionHandler.class, "Could not find action for message: " + pushEvent);
            return;
        }
        switch (pushEvent) {
            case LOAD:
                appComponents.refresh();
                break;
            case SYNC_SETTINGS:
                BackgroundScheduler scheduler = CoroutineDispatchers.scheduler;
                CoroutineFactoryHelpers.launch(ScopeFactory.create(EmptyContext.INSTANCE), null, null, new RequestSettingsCoroutine(appComponents, null), 3);
                break;
            case ALARM:
                String string = protectionSettings.context.getString(R.string.preference_key_block_alarm);
                string.getClass();
                if (protectionSettings.preferences.getBoolean(string, false) || FlavorHelper.isBusiness()) {
                    try {
                        context.startService(new Intent(context, AlarmPlayerService.class));
                        if (uuid != null) {
                            mdmReportHandler.report(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), true));
                        }
                        TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.ALARM.getValue(), 0, System.currentTimeMillis()), null));
                    } catch (Exception exception) {
                        if (uuid != null) {
                            mdmReportHandler.report(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), false));
                        }
                        AppLog.logErrorWithThrowable(LogCategory.PUSH, AppComponents.class, "Alarm could not be triggered.", exception);
                    }
                } else if (uuid != null) {
                    mdmReportHandler.report(ApiRoute.ALARM_REPORT, new AlarmReport(Objects.requireNonNull(uuid.toString()), false));
                }
                break;
            case LOCATE:
                if (!protectionSettings.isLocateEnabled() && !Flavor.BUSINESS.equals(flavor)) {
                    mdmReportHandler.report(ApiRoute.LOCATE_REPORT, new LocationReport(String.valueOf(uuid), false, 0.0d, 0.0d, 0.0f));
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    LocationManager locationManager = appComponents.locationManager;
                    if (sdkInt >= 30) {
                        Executor mainExecutor = context.getMainExecutor();
                        mainExecutor.getClass();
                        new LocationProvider(protectionSettings, locationManager).requestWithExecutor(mainExecutor, new LocationSuccessCallback(uuid, appComponents, 1), new LocationFailureCallback(uuid, appComponents, 1));
                    } else {
                        Looper mainLooper = context.getMainLooper();
                        mainLooper.getClass();
                        new LocationProvider(protectionSettings, locationManager).requestWithLooper(mainLooper, new LocationSuccessCallback(uuid, appComponents, 0), new LocationFailureCallback(uuid, appComponents, 0));
                    }
                    TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.LOCATION.getValue(), 0, System.currentTimeMillis()), null));
                }
                break;
            case LOCK: {
                if (Flavor.BUSINESS.equals(handlerFlavor)) {
                    AppLog.logDebug(LogCategory.CORE, SharedHelpers.class, "No custom handling for push notifications in this flavor.");
                    break;
                }
                boolean locked;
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
                        TaskRunner.run(new SaveRemoteEventCoroutine(appComponents, new ScheduledTask(PushTaskType.LOCK.getValue(), 0, System.currentTimeMillis()), null));
                    } else {
                        locked = false;
                    }
                } else {
                    locked = false;
                }
                mdmReportHandler.report(ApiRoute.LOCK_REPORT, new LockReport(String.valueOf(uuid), locked));
                break;
            }
            case WIPE:
                if (Build.VERSION.SDK_INT >= 34) {
                    mdmReportHandler.report(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), false));
                } else if ((protectionSettings.isWipeEnabled() || Flavor.BUSINESS.equals(flavor))
                        && PermissionHelper.isDeviceAdminActive(context, AntiTheftDeviceAdminReceiver.Companion.getComponentName(context))) {
                    mdmReportHandler.report(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), true));
                    appComponents.devicePolicyManager.wipeData(1);
                } else {
                    mdmReportHandler.report(ApiRoute.WIPE_REPORT, new WipeReport(String.valueOf(uuid), false));
                }
                break;
            case DISCONNECT:
                if (Flavor.BUSINESS.equals(handlerFlavor)) {
                    AppLog.logDebug(LogCategory.CORE, SharedHelpers.class, "No custom handling for push notifications in this flavor.");
                } else {
                    BackgroundScheduler disconnectScheduler = CoroutineDispatchers.scheduler;
                    mdmReportHandler.execute(EmptyContext.INSTANCE, new CallbackDispatcher(19, appComponents));
                }
                break;
            case HEART_BEAT:
                appComponents.refresh();
                break;
            case SCAN_APPLICATION: {
                // Schedules a one-time scan of the given type.
                ScanType scanType = ScanType.APPLICATION_SCAN;
                scanType.getClass();
                WorkScheduler workScheduler = WorkManagerProvider.getInstance(context);
                workScheduler.getClass();
                BaseWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                LinkedHashMap inputValues = new LinkedHashMap<>();
                inputValues.put("SCAN_TYPE_KEY", scanType.getId());
                androidx.work.Data inputData = new androidx.work.Data(inputValues);
                androidx.work.Data.b.c(inputData);
                builder.workSpec.input = inputData;
                workScheduler.enqueueUniqueWork("SCAN_WORKER", UniqueWorkPolicy.APPEND_OR_REPLACE, (OneTimeWorkRequest) builder.build());
                break;
            }
            case SCAN_SYSTEM: {
                ScanType scanType = ScanType.SYSTEM_SCAN;
                scanType.getClass();
                WorkScheduler workScheduler = WorkManagerProvider.getInstance(context);
                workScheduler.getClass();
                BaseWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                LinkedHashMap inputValues = new LinkedHashMap<>();
                inputValues.put("SCAN_TYPE_KEY", scanType.getId());
                androidx.work.Data inputData = new androidx.work.Data(inputValues);
                androidx.work.Data.b.c(inputData);
                builder.workSpec.input = inputData;
                workScheduler.enqueueUniqueWork("SCAN_WORKER", UniqueWorkPolicy.APPEND_OR_REPLACE, (OneTimeWorkRequest) builder.build());
                break;
            }
            case DELETE_FILE:
                if (map.containsKey("path") && map.containsKey("sha256")) {
                    String path = map.get("path");
                    File file = path != null ? new File(path) : null;
                    if (file != null && Sha256Hasher.digestFile(file.getPath()).equals(map.get("sha256"))) {
                        if (file.delete()) {
                            AppHolder appHolder = (AppHolder) ((LazyValue) typedHolder.appHolderLazy).getValue();
                            appHolder.getClass();
                            path.getClass();
                            Context notificationContext = appHolder.context;
                            NotificationBuilder notificationBuilder = new NotificationBuilder(notificationContext, NotificationChannels.MDM_SERVER_ERROR.channel);
                            notificationBuilder.notification.icon = R.drawable.sec_ic_systemprotection_warning;
                            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(notificationContext.getString(R.string.push_notification_deleted_file_appeared_title));
                            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(FlavorHelper.isBusiness() ? notificationContext.getString(R.string.push_notification_deleted_file_appeared_message_business, path) : notificationContext.getString(R.string.push_notification_deleted_file_appeared_message, path));
                            notificationBuilder.priority = 0;
                            notificationBuilder.setFlag(16, true);
                            notificationBuilder.setStyle(new NotificationAction());
                            Notification notification = notificationBuilder.build();
                            notification.getClass();
                            new NotificationManagerCompat(notificationContext).notify(NotificationChannels.MDM_FILE_DELETED.id, notification);
                            AppLog.logDebug(LogCategory.MDM, TypedHolder.class, "Detected file infection has been deleted.");
                        } else {
                            AppLog.logDebug(LogCategory.MDM, TypedHolder.class, "Detected file could not be deleted.");
                        }
                    }
                    WorkScheduler workScheduler = WorkManagerProvider.getInstance((App) typedHolder.app);
                    workScheduler.getClass();
                    BaseWorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                    workScheduler.enqueueUniqueWork("SCAN_WORKER", UniqueWorkPolicy.APPEND_OR_REPLACE, builder.build());
                }
                break;
            case UNINSTALL_APP:
                if (map.containsKey("packageName")) {
                    String packageName = map.get("packageName");
                    App app = (App) typedHolder.app;
                    PackageManager packageManager = app.getPackageManager();
                    PackageQuery packageQuery = new PackageQuery(Objects.requireNonNull(packageManager));
                    if (packageName != null && packageName.length() != 0) {
                        boolean installed;
                        try {
                            packageQuery.checkInstalled(1, packageName);
                            installed = true;
                        } catch (Exception exception) {
                            AppLog.logDebug(LogCategory.MDM, TypedHolder.class, "No package found with the given package name.");
                            installed = false;
                        }
                        if (installed) {
                            AppHolder appHolder = (AppHolder) ((LazyValue) typedHolder.appHolderLazy).getValue();
                            String appName;
                            try {
                                String resolvedPackageName = packageQuery.getApplicationInfo(0, packageName).packageName;
                                resolvedPackageName.getClass();
                                appName = packageQuery.getApplicationInfo(0, resolvedPackageName).loadLabel(packageManager).toString();
                            } catch (Exception exception) {
                                AppLog.logErrorWithThrowable(LogCategory.MDM, TypedHolder.class, "Could not get app name for package: " + packageName, exception);
                                appName = "Base App";
                            }
                            appHolder.getClass();
                            appName.getClass();
                            String message = FlavorHelper.isBusiness() ? appHolder.context.getString(R.string.push_notification_deleted_app_appeared_message_business, appName) : appHolder.context.getString(R.string.push_notification_deleted_app_appeared_message, appName);
                            message.getClass();
                            new InfectionNotifier(appHolder.context).showAppInfectionNotification(packageName, message, NotificationCategory.DEVICE_STATUS);
                            // Package is present: notify the user and skip the rescan.
                            break;
                        }
                    }
                    WorkScheduler workScheduler = WorkManagerProvider.getInstance(app);
                    workScheduler.getClass();
                    BaseWorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(ScanWorker.class);
                    workScheduler.enqueueUniqueWork("SCAN_WORKER", UniqueWorkPolicy.APPEND_OR_REPLACE, builder.build());
                }
                break;
            case WAKE_UP:
                AppLog.logDebug(LogCategory.CORE, SharedHelpers.class, "No custom handling for push notifications in this flavor.");
                break;
            default:
                AppLog.logDebug(LogCategory.PUSH, PushActionHandler.class, "Could not find action for message: " + pushEvent);
                break;
        }
    }
}
