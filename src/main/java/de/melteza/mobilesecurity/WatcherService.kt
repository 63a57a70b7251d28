/*
 * Keeps a long-lived foreground service that owns the app's runtime broadcast receivers and
 * background watchers. onCreate registers receivers for package, battery, alarm, SIM, uninstall
 * and screen-off events, starts the usage-stats job if none is running, and starts the task icon
 * updater in the service's lifecycle scope. onStartCommand builds the task icon notification and
 * promotes the service to the foreground, returning START_STICKY so the system restarts the
 * service after killing it. onDestroy unregisters the receivers it created and cancels the
 * usage-stats job. A companion shared flow carries scan events to any collector in the process.
 */
package de.melteza.mobilesecurity

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmBroadcastReceiver
import de.melteza.antitheft.mobilesecuritycenter.location.LocateOnLowBatteryReceiver
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardChangeReceiver
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.scan.receiver.PackageModifiedBroadcastReceiver
import de.melteza.protection.receiver.AppUninstalledReceiver
import de.melteza.webprotection.protection.service.WebProtectionService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import de.melteza.mobilesecurity.base.CorePreferences
import unnamed.AppUsageStatsHandler
import unnamed.FlavorBroadcastReceiver
import unnamed.NotificationBuilderFactory
import unnamed.NotificationChannelSetup
import unnamed.NotificationEnvironment
import unnamed.NotificationPoster
import unnamed.UsageStatsObserverLambda
import unnamed.ForegroundServiceStarter
import unnamed.LogCategory
import unnamed.LogLevel
import unnamed.LoggingConfiguration
import unnamed.MdmFeature
import unnamed.NotificationId
import unnamed.PackageRemovedReceiver
import unnamed.ScreenOffReceiver
import unnamed.SecurityStatusProvider
import unnamed.SubscriptionStatusProvider
import unnamed.TaskIconUpdateJob
import unnamed.TaskIconUpdater
import unnamed.logInfo
import unnamed.logErrorWithThrowable
import unnamed.logEvent

class WatcherService : LifecycleService() {

    companion object {
        /**
         * No replay and no buffer: an emit with no collectors is dropped, and with collectors it
         * suspends until each has taken the value.
         */
        val scanEvents: MutableSharedFlow<Boolean> = MutableSharedFlow()
        /**
         * Read-only view of the same flow, so collectors cannot emit.
         */
        val readOnlyScanEvents: SharedFlow<Boolean> = scanEvents.asSharedFlow()
    }

    @Inject
    lateinit var settingsStore: RemotePreferences
    /**
     * Receivers are nullable so that onDestroy only unregisters the ones that onCreate actually
     * created and registered.
     */
    var packageModifiedReceiver: PackageModifiedBroadcastReceiver? = null
    var locateOnLowBatteryReceiver: LocateOnLowBatteryReceiver? = null
    var alarmReceiver: AlarmBroadcastReceiver? = null
    var screenOffReceiver: ScreenOffReceiver? = null
    var appUninstalledReceiver: AppUninstalledReceiver? = null
    var mdmFeature: MdmFeature? = null
    var usageStatsHandler: AppUsageStatsHandler? = null
    var loggingConfiguration: LoggingConfiguration? = null
    var packageRemovedReceiver: PackageRemovedReceiver? = null
    var simCardChangeReceiver: SimCardChangeReceiver? = null

    /**
     * Created on first use, which is the managed-device check in onCreate.
     */
    private val preferencesLazy by lazy { CorePreferences(this) }

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService needs this super call to dispatch its lifecycle event; returning null
        // means clients cannot bind to the service.
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Injection must follow super.onCreate(); settingsStore is not set before this line.
        AndroidInjection.inject(this)

        this.usageStatsHandler = AppUsageStatsHandler(this) { packageName }

        var filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction("android.intent.action.PACKAGE_CHANGED")
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package")
        packageModifiedReceiver = PackageModifiedBroadcastReceiver().apply {
            registerReceiver(this, filter)
        }

        filter = IntentFilter(Intent.ACTION_PACKAGE_FULLY_REMOVED).apply {
            addDataScheme("package")
        }
        // This receiver and the uninstall receiver below both listen for full package removal, so
        // each such broadcast reaches both.
        packageRemovedReceiver = PackageRemovedReceiver().apply {
            registerReceiver(this, filter)
        }

        filter = IntentFilter()
        filter.addAction("android.intent.action.BATTERY_LOW")
        locateOnLowBatteryReceiver = LocateOnLowBatteryReceiver().apply {
            registerReceiver(this, filter)
        }

        filter = IntentFilter()
        filter.addAction("NOTIFICATION_ACTION_STOP_ALARM")
        alarmReceiver = AlarmBroadcastReceiver().also {
            // Both branches register with the not-exported flag; ContextCompat carries that flag
            // on versions that lack the platform overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // UPSIDE_DOWN_CAKE needs flag in broadcasts
                // make sure that no other app is able to send these intents
                registerReceiver(
                    it,
                    filter,
                    RECEIVER_NOT_EXPORTED,
                )
            } else {
                ContextCompat.registerReceiver(this, it, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }

        val simFilter = IntentFilter("android.intent.action.SIM_STATE_CHANGED")
        simCardChangeReceiver = SimCardChangeReceiver()
        registerReceiver(simCardChangeReceiver, simFilter)

        val handler = usageStatsHandler
        // Only one observer job runs per handler; onDestroy clears the job so a later instance can
        // start a fresh one.
        if (handler != null && handler.job == null) {
            handler.job = CoroutineScope(Dispatchers.IO).launch(block = UsageStatsObserverLambda(handler))
        }

        val uninstallFilter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
            addDataScheme("package")
        }

        appUninstalledReceiver = AppUninstalledReceiver().apply {
            registerReceiver(this, uninstallFilter)
        }

        screenOffReceiver = ScreenOffReceiver().apply {
            registerReceiver(this, IntentFilter(Intent.ACTION_SCREEN_OFF))
        }

        // On managed devices only a placeholder MDM object is created and a notice is logged; no
        // device-management behaviour starts here.
        if (preferencesLazy.isManagedDevice()) {
            if (mdmFeature == null) {
                mdmFeature = MdmFeature()
            }
            logInfo(LogCategory.MDM, MdmFeature::class.java, "Not implemented in this flavor!")
        }

        // onDestroy only unregisters the flavor receivers when this field is set.
        if (loggingConfiguration == null) {
            loggingConfiguration = LoggingConfiguration()
        }

        emptyList<FlavorBroadcastReceiver>().forEach { receiver ->
            if (receiver.usesDefaultRegistration()) {
                registerReceiver(receiver, receiver.intentFilter())
            } else {
                val receiverFilter = receiver.intentFilter()
                val exported = receiver.isExported()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // UPSIDE_DOWN_CAKE needs flag in broadcasts
                    registerReceiver(
                        receiver,
                        receiverFilter,
                        if (exported) RECEIVER_EXPORTED else RECEIVER_NOT_EXPORTED,
                    )
                } else {
                    registerReceiver(receiver, receiverFilter)
                }
            }
        }

        val context = applicationContext
        val notificationEnvironment = NotificationEnvironment(context)
        val notificationPoster = NotificationPoster(context)
        val notificationChannelSetup = NotificationChannelSetup(notificationPoster, notificationEnvironment)
        val securityStatusProvider = SecurityStatusProvider(context)
        val subscriptionStatusProvider = SubscriptionStatusProvider(context)
        val taskIconUpdater = TaskIconUpdater(context, notificationChannelSetup, securityStatusProvider, subscriptionStatusProvider)
        // The job runs in lifecycleScope, so it is cancelled automatically when the service is
        // destroyed.
        lifecycleScope.launch(block = TaskIconUpdateJob(taskIconUpdater, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // All cleanup steps share one try, so the first failing call skips every later step,
        // including cancelling the job and stopping web protection; the exception is only logged.
        try {
            packageModifiedReceiver?.let { unregisterReceiver(it) }
            packageRemovedReceiver?.let { unregisterReceiver(it) }
            locateOnLowBatteryReceiver?.let { unregisterReceiver(it) }
            alarmReceiver?.let { unregisterReceiver(it) }
            simCardChangeReceiver?.let { unregisterReceiver(it) }
            screenOffReceiver?.let { unregisterReceiver(it) }
            appUninstalledReceiver?.let { unregisterReceiver(it) }

            usageStatsHandler?.let { handler ->
                handler.job?.cancel()
                // Clearing the reference lets the guard in onCreate start a new job later.
                handler.job = null
            }

            if (loggingConfiguration != null) {
                emptyList<FlavorBroadcastReceiver>().forEach { unregisterReceiver(it) }
            }
            // Web protection is stopped together with this service.
            stopService(Intent(this, WebProtectionService::class.java))
        } catch (e: Exception) {
            logErrorWithThrowable(
                LogCategory.CORE,
                WatcherService::class.java,
                "Could not unregister a receiver within Watcher Service.",
                e,
            )
        }
    }

    /**
     * Runs on every start request, including restarts after a kill where intent is null, and
     * rebuilds the notification each time.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val context = applicationContext
        val notificationEnvironment = NotificationEnvironment(context)
        val notificationPoster = NotificationPoster(context)
        val notificationChannelSetup = NotificationChannelSetup(
            notificationPoster,
            notificationEnvironment,
        )
        val notification: Notification = notificationChannelSetup.createNotification(
            NotificationBuilderFactory(context, 4),
            context,
        )
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundServiceStarter.startForeground(this, NotificationId.TASK_ICON.id, notification)
            } else {
                startForeground(NotificationId.TASK_ICON.id, notification)
            }
        } catch (e: IllegalStateException) {
            logEvent(
                LogLevel.WARNING,
                LogCategory.CORE,
                WatcherService::class.java,
                "TaskIcon was not shown, before starting the WatcherService",
                e,
            )
        }
        return START_STICKY
    }
}
