package unnamed

import android.app.usage.UsageStats
import android.content.Intent
import androidx.room.Room
import de.melteza.AppControlPreferences
import de.melteza.blockscreen.BlockScreenService
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Handles one app that came to the foreground. Apps left behind are locked again. A protected app
 * that is locked gets the lock screen; on a managed device with app control switched on, an app
 * outside the allowed apps gets the block screen. Home screens are never covered
 * (LockScreenSpecificCaseHandlerCoroutine).
 */
class StatsHandling(
    private val handler: AppUsageStatsHandler,
    private val usageStats: UsageStats,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = handler.context
        val packageName = usageStats.packageName
        val appControlDao = AppControlDatabase.getInstance(context).getAppControlDao()
        appControlDao.lockAllExcept(packageName)

        val isLaunchableUserApp = Ref.BooleanRef()
        scope.LockScreenSpecificCaseHandlerCoroutine(Dispatchers.IO, isLaunchableUserApp, handler, packageName)
        if (!isLaunchableUserApp.element) return

        if (CorePreferences(context).isManagedDevice()) {
            val appControlPreferences = AppControlPreferences(context)
            val managedEnabled = appControlPreferences.preferences()
                .getBoolean(context.getString(R.string.key_managed_app_control_enabled), false)
            val database = ManagedAppControlDatabase.instance
                ?: Room.databaseBuilder(context.applicationContext, ManagedAppControlDatabase::class.java, "managed-app-control-db")
                    .build().also { ManagedAppControlDatabase.instance = it }
            val allowed = database.managedAppControlDao().getByPackageName(packageName)
            if (managedEnabled && allowed == null) {
                logDebug(LogCategory.APP_CONTROL, StatsHandling::class.java, "Blocking $packageName")
                context.startService(Intent(context, BlockScreenService::class.java).putExtra("PACKAGE_NAME", packageName))
            }
            return
        }

        val protectedApp = appControlDao.getByPackageName(packageName)
        if (protectedApp != null && !protectedApp.isUnlocked) {
            LockScreenLauncher.startLockScreen(context, packageName)
        }
    }
}
