package de.melteza.lockscreen

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import unnamed.AppUsageStatsHandler
import unnamed.LockScreenState
import unnamed.ProtectedAppInfo
import unnamed.UsageStatsObserverLambda

/**
 * A device for app control: apps installed in the package manager, a registered account, app
 * control set up with a PIN, the overlay permission granted, and the foreground watch that
 * WatcherService runs (UsageStatsObserverLambda on an AppUsageStatsHandler) fed through usage stats.
 */
class AppControlFixture {
    val app: Application = RuntimeEnvironment.getApplication()
    private var watch: Job? = null

    fun setUp(pin: String = PIN) {
        SecurePreferences.instance = null
        AppControlDatabase.instance = null
        LockScreenState.lockActive.set(false)
        LockScreenState.keepAliveOnPause.set(false)
        SecurePreferences.getInstance(app).setAccountState(AccountState.REGISTERED)
        AppControlPreferences(app).apply {
            setEnabled(true)
            setPin(pin)
        }
        ShadowSettings.setCanDrawOverlays(true)
    }

    fun tearDown() {
        watch?.let { runBlocking { it.cancelAndJoin() } }
        AppControlDatabase.instance?.close()
        AppControlDatabase.instance = null
    }

    /** Installs [packageName] with a launcher activity, as a user app. */
    fun install(packageName: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                name = packageName
                nonLocalizedLabel = packageName
            }
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    fun protect(packageName: String, unlocked: Boolean = false) = runBlocking {
        AppControlDatabase.getInstance(app).getAppControlDao().insert(ProtectedAppInfo(packageName, unlocked))
    }

    fun entry(packageName: String): ProtectedAppInfo? = runBlocking {
        AppControlDatabase.getInstance(app).getAppControlDao().getByPackageName(packageName)
    }

    /** Starts the foreground watch as WatcherService does, on the IO dispatcher. */
    fun startWatch() {
        val handler = AppUsageStatsHandler(app) { app.packageName }
        watch = CoroutineScope(Dispatchers.IO).launch(block = UsageStatsObserverLambda(handler))
        handler.job = watch
    }

    /** [packageName] comes to the foreground now (the newest usage stats the watch reads). */
    fun bringToForeground(packageName: String) {
        val now = System.currentTimeMillis()
        val stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(packageName)
            .setFirstTimeStamp(now)
            .setLastTimeStamp(Long.MAX_VALUE)
            .setLastTimeUsed(now)
            .build()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST, stats)
    }

    /** Waits (real time, the watch polls every 300 ms) for the next service the app started. */
    fun awaitStartedService(timeoutMillis: Long = 5000): Intent? {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(app).nextStartedService?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** Starts the watch, brings [packageName] up and runs the lock screen service the watch asked for. */
    fun cover(packageName: String): LockScreenService {
        startWatch()
        bringToForeground(packageName)
        val started = awaitStartedService()
        assertNotNull("the watch started no service", started)
        assertEquals(LockScreenService::class.java.name, started!!.component!!.className)
        assertEquals(packageName, started.getStringExtra("PACKAGE_NAME"))
        return Robolectric.buildService(LockScreenService::class.java, started).create().startCommand(0, 1).get()
    }

    companion object {
        const val PIN = "1234"
    }
}
