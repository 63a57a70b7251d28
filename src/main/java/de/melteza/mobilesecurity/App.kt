/*
 * Sets up the whole process at start: dependency injection, preference migration, crash reporting,
 * background work, and a debug switch that decides whether logging goes to a file. onCreate runs
 * these steps once, in a fixed order; injected fields are only usable after super.onCreate(). The
 * class also registers itself for activity callbacks, so every resumed activity re-runs the
 * app-control protection check, stops the alarm service and re-evaluates debug mode. The
 * protection check runs its database lookup on an IO coroutine and hands the entry to a job on the
 * main dispatcher.
 */
package de.melteza.mobilesecurity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dagger.android.DaggerApplication
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.crashreporting.SentryInteractor
import de.melteza.mobilesecurity.di.modules.AppComponent
import de.melteza.mobilesecurity.di.modules.DaggerAppComponent
import de.melteza.mobilesecurity.information.advancedlogging.AdvancedLogOptions
import de.melteza.mobilesecurity.mdm.worker.WatchDogWorker
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import de.melteza.protection.database.b2c.AppControlDatabase
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppControlProtectionJob
import unnamed.AppLazyInitializer
import unnamed.AppPreferenceKeys
import unnamed.AppStartupJob
import unnamed.ContextProvider
import unnamed.ContextProviderRegistry
import unnamed.DebugAppDetector
import unnamed.FileLoggerFactory
import unnamed.FlavorFeatures
import unnamed.LegacyPreferences
import unnamed.LogCategory
import unnamed.LogOutput
import unnamed.LoggingConfiguration
import unnamed.ManagedAppControlProtectionJob
import unnamed.ManagementPreferencesProvider
import unnamed.PreferenceMigrator
import unnamed.ProductFlavor
import unnamed.ProtectedPreferenceKeys
import unnamed.SettingsLoader
import unnamed.SentryOptionsConfigurator
import unnamed.StreamUtils
import unnamed.logErrorWithThrowable

open class App : DaggerApplication(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var featureToggleInteractor: SettingsLoader

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var sentryInteractor: SentryInteractor

    /**
     * Built on first access by the initializer object passed to lazy, not during onCreate.
     */
    val lazyHolder by lazy(AppLazyInitializer(14))

    @Inject
    lateinit var workManager: WorkManager

    override fun applicationInjector(): AppComponent {
        return DaggerAppComponent.builder()
            .application(this)
            .build().also {
                it.inject(this)
            }
    }

    override fun onCreate() {
        // This call and onApplicationPostCreate at the end of onCreate bracket the startup work,
        // so anything added between them counts toward measured app start time.
        AppStartMetrics.onApplicationCreate(this)

        super.onCreate()

        // Runs right after injection so the file logger is configured before the migrations, crash
        // reporting and workers below can log anything.
        applyDebugMode()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Reuses the process-wide legacy store if one exists, otherwise creates it and publishes
        // it, so later readers share one instance.
        var legacyPreferences = LegacyPreferences.instance
        if (legacyPreferences == null) {
            legacyPreferences = LegacyPreferences(this)
            LegacyPreferences.instance = legacyPreferences
        }
        val legacySharedPreferences = legacyPreferences.sharedPreferences()
        var protectedPreferences = SecurePreferences.instance
        if (protectedPreferences == null) {
            protectedPreferences = SecurePreferences(this)
            SecurePreferences.instance = protectedPreferences
        }
        val protectedSharedPreferences = protectedPreferences.sharedPreferences()
        // Copies the listed protected keys from the legacy store into the secure store; it must
        // run before any code reads those keys from the secure store.
        PreferenceMigrator(legacySharedPreferences, protectedSharedPreferences).migrate(ProtectedPreferenceKeys.keys)

        val appSharedPreferences = IkarusWrapperPreferences(this).sharedPreferences()
        // Normally finds the instance stored at the block above, unless it was reset in between,
        // so both migrations read the same legacy preferences.
        var appLegacyPreferences = LegacyPreferences.instance
        if (appLegacyPreferences == null) {
            appLegacyPreferences = LegacyPreferences(this)
            LegacyPreferences.instance = appLegacyPreferences
        }
        val appLegacySharedPreferences = appLegacyPreferences.sharedPreferences()
        PreferenceMigrator(appLegacySharedPreferences, appSharedPreferences).migrate(AppPreferenceKeys.keys)

        registerActivityLifecycleCallbacks(this)

        val contextProvider = ContextProvider(applicationContext)
        // Publishing under the class lock makes the provider visible to other threads that read it
        // under the same lock.
        synchronized(ContextProviderRegistry::class.java) {
            ContextProviderRegistry.provider = contextProvider
        }

        // Writes the partner option into the default preferences file only when the flavor's
        // string equals this literal; apply() writes asynchronously.
        if (ProductFlavor.GOOGLE_FREEMIUM.flavorString == "googleFreemium") {
            getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)
                .edit()
                .putString("OEMOPTION_PARTNER", "google-freemium")
                .apply()
        }
        // Rewritten on every start, so any other value stored under the product category key is
        // replaced each launch.
        val productCategoryKey = corePreferences.context.getString(R.string.preference_key_product_category)
        corePreferences.sharedPreferences().edit().putString(productCategoryKey, "googleFreemium").apply()

        val sentryContext = applicationContext
        val sentryOptions = SentryOptionsConfigurator(sentryInteractor, 9, sentryContext)
        // Crash reporting starts only after migration, so options read by the configurator see
        // migrated preference values.
        SentryAndroid.init(sentryContext, AndroidLogger(), sentryOptions)

        // Startup work runs on an IO coroutine and is not awaited; onCreate continues without
        // waiting for it to finish.
        CoroutineScope(Dispatchers.IO).launch(block = AppStartupJob(this))

        featureToggleInteractor.applyInitialSettings(SettingsLoader.SettingsFile.FEATURE_TOGGLES)

        corePreferences.sharedPreferences().edit().putString("preference_key_app_name", getString(R.string.app_name)).apply()
        if (FlavorFeatures.isWatchDogEnabled()) {
            // Fifteen minutes is the smallest interval WorkManager accepts for periodic work; the
            // job only runs while a network connection is available.
            val watchDogWorkRequest = PeriodicWorkRequest.Builder(
                WatchDogWorker::class.java,
                15L,
                TimeUnit.MINUTES,
            ).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            ).build()
            // The unique name plus UPDATE means the call made on every start replaces the existing
            // request's settings instead of queuing a second watchdog.
            workManager.enqueueUniquePeriodicWork("WATCH_DOG_WORKER", ExistingPeriodicWorkPolicy.UPDATE, watchDogWorkRequest)
        }

        // The flavor's device-management setting is written to the management preferences on every
        // start, so a stored value never outlives a flavor change.
        val managementPreferencesProvider = ManagementPreferencesProvider(Objects.requireNonNull(applicationContext))
        val deviceManagementEnabled = FlavorFeatures.isDeviceManagementEnabled()
        val managementPreferences = managementPreferencesProvider.preferences
        val deviceManagementKey = managementPreferences.context.getString(R.string.preference_key_device_management_enabled)
        managementPreferences.sharedPreferences.edit().putBoolean(deviceManagementKey, deviceManagementEnabled).apply()

        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * Called from an IO coroutine on each activity resume; the DAO lookup runs on the caller's
     * dispatcher and only the follow-up job switches to the main thread. Unmanaged devices use the
     * consumer database; managed devices use the managed database.
     */
    suspend fun checkIfMobileSecurityIsProtected() {
        if (!corePreferences.isManagedDevice()) {
            val appControlDao = AppControlDatabase.getInstance(applicationContext).getAppControlDao()
            val appControlEntry = appControlDao.getByPackageName(packageName)
            CoroutineScope(Dispatchers.Main).launch(block = AppControlProtectionJob(appControlEntry, this))
            return
        }

        val context = applicationContext
        // Lazily create the managed app control database singleton
        if (ManagedAppControlDatabase.instance == null) {
            synchronized(ManagedAppControlDatabase::class) {
                if (ManagedAppControlDatabase.instance == null) {
                    ManagedAppControlDatabase.instance = Room.databaseBuilder(
                        context.applicationContext,
                        ManagedAppControlDatabase::class.java,
                        "managed-app-control-db",
                    ).build()
                }
            }
        }
        // Non-null here because the block above assigns it whenever it was missing.
        val managedAppDao = ManagedAppControlDatabase.instance!!.managedAppControlDao()
        val managedAppControlEntry = managedAppDao.getByPackageName(packageName)
        CoroutineScope(Dispatchers.Main).launch(block = ManagedAppControlProtectionJob(managedAppControlEntry, this))
    }

    /**
     * Debug mode is on if any of three sources says so, checked in order and stopping at the first
     * true: the stored debug flag, the installed helper package, then the enabler file on external
     * storage. Every failure along the way counts as false.
     */
    fun applyDebugMode() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        var debug = sharedPreferences.getBoolean(applicationContext.getString(R.string.isDebugKey), false)
        if (!debug) {
            val packageManager = applicationContext.packageManager
            DebugAppDetector()
            debug = try {
                (
                    if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(0))
                    } else {
                        packageManager.getPackageInfo("de.melteza.setdebugmode", 0)
                    }
                    ) != null
            } catch (e: Exception) {
                false
            }
            if (!debug) {
                debug = try {
                    // The file is only read when storage permission is granted; otherwise this
                    // branch yields false without touching the file.
                    if (applicationContext.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        var exception: Exception? = null
                        try {
                            @Suppress("DEPRECATION")
                            val externalStorage: File = Environment.getExternalStorageDirectory()
                            val enableLoggingFile = File(externalStorage, "enablelogging")
                            // The stream is wrapped for file I/O tracing; use closes it even when
                            // reading throws.
                            val inputStream = SentryFileInputStream.Factory.create(FileInputStream(enableLoggingFile), enableLoggingFile)
                            val content = inputStream.use { StreamUtils.readString(it) }
                            // Debug becomes true only when the whole file content equals this
                            // fixed value; any other content, including an empty file, leaves it
                            // false.
                            debug = "654356db9e720a9034734fbc87c30e1b" == content
                        } catch (e: Exception) {
                            exception = e
                        }
                        // A read failure is logged after the try so that debug keeps the false
                        // value it held before the read.
                        if (exception != null) {
                            logErrorWithThrowable(
                                LogCategory.STORAGE,
                                LoggingConfiguration::class.java,
                                "Could not read debug enabler file.",
                                exception
                            )
                        }
                        debug
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    logErrorWithThrowable(
                        LogCategory.STORAGE,
                        LoggingConfiguration::class.java,
                        "Could not check permission: ${Manifest.permission.WRITE_EXTERNAL_STORAGE}",
                        e
                    )
                    false
                }
            }
        }
        // The result picks the file logger on every call, so a change to any source takes effect
        // on the next activity resume without restarting the app.
        LogOutput.configure(FileLoggerFactory.createFileLogger(debug, AdvancedLogOptions.getLogFile(applicationContext)))
    }

    override fun onActivityResumed(activity: Activity) {
        // The class is matched by simple name as a string, so renaming that activity would make
        // the check run for it as well.
        if (activity.javaClass.simpleName != "InterruptionDialogActivity") {
            CoroutineScope(Dispatchers.IO).launch {
                checkIfMobileSecurityIsProtected()
            }
        }
        // Any activity coming to the foreground silences a running alarm.
        stopService(Intent(applicationContext, AlarmPlayerService::class.java))
        applyDebugMode()
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
