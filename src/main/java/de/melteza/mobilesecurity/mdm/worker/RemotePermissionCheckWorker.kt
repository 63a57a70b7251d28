/*
 * Checks which Android permissions and special accesses this app lacks for each remote feature the
 * device can be told to run, then sends the lacking ones to the remote service. doWork first maps
 * every RemotePermission entry to a BusinessPermissionGroup of runtime permission names and
 * SpecialAccessPermission values, chosen by SDK level, app flavor and device management state. It
 * then tests each group against the current grants, drops features with nothing missing and hands
 * the rest to the report handler. Scheduler queues a single delayed run of this worker under one
 * unique name, with network constraints read from the app's sync preferences.
 */
package de.melteza.mobilesecurity.mdm.worker

import de.melteza.mobilesecurity.R
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.security.advancedprotection.AdvancedProtectionManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.mobilesecurity.App
import de.melteza.webprotection.protection.service.WebProtectionService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import de.melteza.mobile.encryptedpreferences.SecurePreferences as AppControlRepository
import unnamed.BusinessPermissionGroup
import de.melteza.mobile.alib_permissions.controller.PermissionHandler as DeviceAdminHelper
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository as DeviceApi
import de.melteza.mobilesecurity.flavor.Flavor
import unnamed.LogCategory
import de.melteza.mobilesecurity.mdm.report.RemoteServiceHandler as MdmReportHandler
import de.melteza.kmpLib_mobileRemoteServices.report.MissingPermissions
import de.melteza.kmpLib_mobileRemoteServices.report.MissingPermissionsReport
import unnamed.PermissionGroupMapper
import de.melteza.mobile.alib_permissions.controller.PermissionHandler as PermissionHelper
import unnamed.PreferencesProvider
import de.melteza.kmpLib_mobileRemoteServices.data.RemotePermission
import de.melteza.mobilesecurity.mdm.permissionchecker.RemotePermissionGroupChecker
import unnamed.SpecialAccessPermission
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker as UsageStatsHelper
import unnamed.VersionCheck
import unnamed.WorkerInjector
import unnamed.logDebug

class RemotePermissionCheckWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * The four lateinit fields must be assigned before doWork reads them, or Kotlin throws
     * UninitializedPropertyAccessException; commonPreferences and remoteRepository are used only
     * to build the report handler.
     */
    public lateinit var commonPreferences: AppControlRepository

    public lateinit var permissionGroupMapper: PermissionGroupMapper

    public lateinit var remotePermissionGroupChecker: RemotePermissionGroupChecker

    public lateinit var remoteRepository: DeviceApi

    init {
        WorkerInjector.injectWorker(context, this)
    }

    override fun doWork(): ListenableWorker.Result {
        val permissionGroupMapper = this.permissionGroupMapper
        // Every enum entry gets a group, even an empty one, so the second pass sees every feature.
        // Example: LOCATE on SDK 28 yields coarse and fine location plus the battery exemption,
        // while on SDK 29 and above background location is added.
        val permissionGroups = RemotePermission.entries.associateWith { remotePermission ->
            val flavor = permissionGroupMapper.flavor
            val backgroundLocation = "android.permission.ACCESS_BACKGROUND_LOCATION"
            val fineLocation = "android.permission.ACCESS_FINE_LOCATION"
            when (remotePermission) {
                // Below SDK 33 the notification group is empty, since POST_NOTIFICATIONS is a
                // runtime permission only from that level.
                RemotePermission.NOTIFICATION -> BusinessPermissionGroup(
                    setOfNotNull(
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.POST_NOTIFICATIONS" else null
                    ), emptySet()
                )
                // Scanning needs legacy write access to external storage below SDK 30 and
                // all-files access from 30 on; the battery exemption is required on every level.
                RemotePermission.SCAN -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    BusinessPermissionGroup(
                        setOfNotNull(if (sdkInt < 30) "android.permission.WRITE_EXTERNAL_STORAGE" else null),
                        setOfNotNull(
                            if (sdkInt >= 30) SpecialAccessPermission.ALL_FILE_ACCESS else null,
                            SpecialAccessPermission.BATTERY_OPTIMISATION
                        )
                    )
                }
                RemotePermission.ALARM -> BusinessPermissionGroup(
                    emptySet(), setOf(SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
                RemotePermission.LOCATE -> BusinessPermissionGroup(
                    setOfNotNull(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        if (Build.VERSION.SDK_INT < 29) null else backgroundLocation
                    ),
                    setOf(SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
                // Only the BUSINESS flavor also requires drawing over other apps for the lock
                // feature.
                RemotePermission.LOCK -> if (flavor == Flavor.BUSINESS) {
                    BusinessPermissionGroup(
                        emptySet(), setOf(
                            SpecialAccessPermission.DEVICE_ADMIN,
                            SpecialAccessPermission.OVERDRAW,
                            SpecialAccessPermission.BATTERY_OPTIMISATION
                        )
                    )
                } else {
                    BusinessPermissionGroup(
                        emptySet(), setOf(
                            SpecialAccessPermission.DEVICE_ADMIN,
                            SpecialAccessPermission.BATTERY_OPTIMISATION
                        )
                    )
                }
                // From SDK 34 on both entries are null, so the wipe group is empty and wipe can
                // never be reported as missing anything.
                RemotePermission.WIPE -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    BusinessPermissionGroup(
                        emptySet(), setOfNotNull(
                            if (sdkInt < 34) SpecialAccessPermission.DEVICE_ADMIN else null,
                            if (sdkInt < 34) SpecialAccessPermission.BATTERY_OPTIMISATION else null
                        )
                    )
                }
                RemotePermission.SIM_CHANGE -> BusinessPermissionGroup(
                    setOf("android.permission.READ_PHONE_STATE"),
                    setOf(SpecialAccessPermission.DEVICE_ADMIN, SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
                RemotePermission.LOCATE_ON_SIM_CHANGE -> BusinessPermissionGroup(
                    setOfNotNull(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        if (Build.VERSION.SDK_INT < 29) null else backgroundLocation
                    ),
                    setOf(SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
                RemotePermission.ALARM_ON_SIM_CHANGE -> BusinessPermissionGroup(
                    emptySet(), setOf(SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
                RemotePermission.ALLOW_LIST -> BusinessPermissionGroup(
                    emptySet(), setOf(
                        SpecialAccessPermission.USAGE_STATISTICS,
                        SpecialAccessPermission.OVERDRAW,
                        SpecialAccessPermission.BATTERY_OPTIMISATION
                    )
                )
                RemotePermission.WEB_PROTECTION -> {
                    val adminInfo = permissionGroupMapper.adminInfo
                    val devicePolicyManager = adminInfo.devicePolicyManager
                    // A device managed by Cloud DPC, a work profile or another profile owner
                    val isManaged = devicePolicyManager.isProfileOwnerApp("com.google.android.apps.work.clouddpc") ||
                        (Build.VERSION.SDK_INT >= 30 && adminInfo.userManager.isManagedProfile) ||
                        (devicePolicyManager.activeAdmins ?: emptyList()).any {
                            // Any active admin that is also a profile owner counts as managed; a
                            // null admin list is treated as empty.
                            devicePolicyManager.isProfileOwnerApp(it.packageName)
                        }
                    // A managed device in the BUSINESS flavor gets an empty group, so no
                    // web-protection access is checked. Every other case needs the accessibility
                    // service and the battery exemption, plus advanced protection from SDK 36.
                    if (isManaged && flavor == Flavor.BUSINESS) {
                        BusinessPermissionGroup()
                    } else {
                        BusinessPermissionGroup(
                            emptySet(), setOfNotNull(
                                SpecialAccessPermission.ACCESSIBILITY_SERVICE,
                                SpecialAccessPermission.BATTERY_OPTIMISATION,
                                if (Build.VERSION.SDK_INT >= 36) SpecialAccessPermission.ADVANCED_PROTECTION else null
                            )
                        )
                    }
                }
                // Fine location is required for Wi-Fi suggestions only up to SDK 28; from 29 on
                // only CHANGE_WIFI_STATE remains.
                RemotePermission.SUGGEST_WIFI -> BusinessPermissionGroup(
                    setOfNotNull(
                        if (Build.VERSION.SDK_INT > 28) null else fineLocation,
                        "android.permission.CHANGE_WIFI_STATE"
                    ), emptySet()
                )
                RemotePermission.LOW_BATTERY -> BusinessPermissionGroup(
                    setOfNotNull(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        if (Build.VERSION.SDK_INT < 29) null else backgroundLocation
                    ),
                    setOf(SpecialAccessPermission.BATTERY_OPTIMISATION)
                )
            }
        }
        val remotePermissionGroupChecker = this.remotePermissionGroupChecker
        // Keys come from permissionGroups itself, so the !! lookup below cannot fail.
        val missingPermissionsByGroup = permissionGroups.keys.associateWith { remotePermission ->
            val permissionGroup = permissionGroups[remotePermission]!!
            val checkerContext = remotePermissionGroupChecker.context
            val runtimePermissions = permissionGroup.runtimePermissions
            // A group with no runtime names, or only blank ones, skips the runtime check entirely;
            // otherwise each name is tested with PermissionHelper.hasPermission and the ungranted
            // ones are kept.
            val missingRuntimePermissions = if (runtimePermissions.filterNot { it.isBlank() }.toTypedArray().isEmpty()) {
                emptySet()
            } else {
                runtimePermissions.filterNot { PermissionHelper.hasPermission(checkerContext, it) }.toSet()
            }
            // Collects the permissionName strings of special accesses not granted; they are merged
            // with the missing runtime names through a set union, so a name appears at most once
            // per feature.
            val missingSpecialPermissions = ArrayList<String>()
            for (specialAccessPermission in permissionGroup.specialPermissions) {
                // null when the special access is already granted
                val missing: SpecialAccessPermission? = when (specialAccessPermission) {
                    SpecialAccessPermission.OVERDRAW ->
                        if (Settings.canDrawOverlays(checkerContext)) null else specialAccessPermission
                    SpecialAccessPermission.DEVICE_ADMIN ->
                        if (DeviceAdminHelper().isAdminActive(
                                checkerContext,
                                AntiTheftDeviceAdminReceiver.getComponentName(checkerContext)
                            )
                        ) null else specialAccessPermission
                    // Below SDK 30 this branch always reports the access missing, but groups only
                    // contain ALL_FILE_ACCESS from SDK 30 on.
                    SpecialAccessPermission.ALL_FILE_ACCESS ->
                        if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) null else specialAccessPermission
                    SpecialAccessPermission.USAGE_STATISTICS ->
                        if (UsageStatsHelper().isUsageStatisticsPermissionGranted(checkerContext)) null else specialAccessPermission
                    SpecialAccessPermission.ACCESSIBILITY_SERVICE -> {
                        val packageName = checkerContext.packageName
                        // The secure setting is a colon-separated list of enabled accessibility
                        // components, or null when none is stored; the check below is a
                        // case-sensitive substring search for "package/service class".
                        val enabledServices = Settings.Secure.getString(
                            checkerContext.applicationContext.contentResolver,
                            "enabled_accessibility_services"
                        )
                        val webProtectionService = "$packageName/${WebProtectionService::class.java.name}"
                        if (enabledServices != null && enabledServices.contains(webProtectionService, false)) null else specialAccessPermission
                    }
                    SpecialAccessPermission.BATTERY_OPTIMISATION ->
                        if (remotePermissionGroupChecker.batteryOptimizationChecker.isIgnoringBatteryOptimizations()) null else specialAccessPermission
                    // Reported only while Android's advanced protection is enabled
                    SpecialAccessPermission.ADVANCED_PROTECTION ->
                        if (Build.VERSION.SDK_INT >= 36 &&
                            ((remotePermissionGroupChecker.appProvider.application as App)
                                .getSystemService("advanced_protection") as AdvancedProtectionManager).isAdvancedProtectionEnabled
                        ) specialAccessPermission else null
                }
                // A special access whose permissionName is null is left out of the report even
                // when it is missing.
                val permissionName = missing?.permissionName
                if (permissionName != null) {
                    missingSpecialPermissions.add(permissionName)
                }
            }
            (missingRuntimePermissions + missingSpecialPermissions.toSet()).toList()
        }
        // Features with nothing missing are dropped, so the report may hold an empty list.
        // Example: SCAN on SDK 33 with the battery exemption granted but no all-files access gives
        // one entry, SCAN with the ALL_FILE_ACCESS permission name.
        val missingPermissions = missingPermissionsByGroup
            .filter { it.value.isNotEmpty() }
            .map { MissingPermissions(it.key, it.value) }
        logDebug(LogCategory.MDM, RemotePermissionCheckWorker::class.java, "Found following missing permissions: $missingPermissions")
        val report = MissingPermissionsReport(missingPermissions)
        val handler = MdmReportHandler(remoteRepository, commonPreferences)
        // The send runs on a fresh IO coroutine scope that doWork does not wait for; the work
        // result is success whatever the send's outcome.
        CoroutineScope(Dispatchers.IO).launch {
            handler.reportMissingPermissions(report)
        }
        return ListenableWorker.Result.success()
    }

    public object Scheduler {
        @JvmStatic
        fun schedule(context: Context) {
            // Mode 0 is Context.MODE_PRIVATE; the file name comes from PreferencesProvider.
            val sharedPreferences = context.getSharedPreferences(PreferencesProvider.preferencesName(context), 0)
            val constraintsBuilder = Constraints.Builder()
            // When the wifi and mobile-data preferences are both true, the second call overrides
            // the first and leaves CONNECTED; when both are false no network type is set. Without
            // metered-network support any connection is required.
            if (VersionCheck.hasMeteredNetworkSupport()) {
                if (sharedPreferences.getBoolean(context.getString(R.string.preference_key_mdm_sync_wifi), false)) {
                    constraintsBuilder.setRequiredNetworkType(NetworkType.UNMETERED)
                }
                if (sharedPreferences.getBoolean(context.getString(R.string.preference_key_mdm_sync_mobile_data), false)) {
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
                }
            } else {
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
            }
            val builder = OneTimeWorkRequest.Builder(RemotePermissionCheckWorker::class.java)
            builder.setConstraints(constraintsBuilder.build())
            // The run starts no earlier than 30 seconds after enqueueing, and only once the
            // network constraint holds.
            val oneTimeWorkRequest = builder.setInitialDelay(30L, TimeUnit.SECONDS).build()
            val workManager = WorkManager.getInstance(context)
            // REPLACE cancels any pending run under this name, so calling schedule again restarts
            // the 30-second delay and only one check stays queued.
            workManager.enqueueUniqueWork("PERMISSION_CHECK_WORKER_TAG_SINGLE", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
