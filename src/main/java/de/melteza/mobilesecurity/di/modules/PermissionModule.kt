/*
 * Dagger module that binds the permission library's handler, checkers and package-info helpers for
 * injection. Most are built with no arguments; the overdraw and battery-optimisation checkers take
 * the injected Context and the package-manager wrapper takes an injected PackageManager, so the
 * component must bind both. Nothing is scoped, so each injection point receives a new instance.
 */
package de.melteza.mobilesecurity.di.modules

import android.content.Context
import android.content.pm.PackageManager

import dagger.Module
import dagger.Provides

import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker
import de.melteza.mobile.alib_permissions.controller.helper.OverdrawPermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.PermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.AndroidPackageManager
import de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.ApplicationInfoProvider
import de.melteza.mobile.alib_permissions.controller.helper.permissiongroupextractor.PermissionGroupExtractor

@Module
class PermissionModule {

    @Provides
    fun providePermissionHandler(): PermissionHandler {
        return PermissionHandler()
    }

    @Provides
    fun providePermissionChecker(): PermissionChecker {
        return PermissionChecker()
    }

    @Provides
    fun provideUsageStatsPermissionChecker(): UsageStatsPermissionChecker {
        return UsageStatsPermissionChecker()
    }

    /**
     * Unlike the permission and usage-stats checkers, this one needs a Context, so it depends on
     * the graph's Context binding.
     */
    @Provides
    fun provideOverdrawPermissionChecker(context: Context): OverdrawPermissionChecker {
        return OverdrawPermissionChecker(context)
    }

    @Provides
    fun provideBatteryOptimisationChecker(context: Context): BatteryOptimisationChecker {
        return BatteryOptimisationChecker(context)
    }

    @Provides
    fun provideApplicationInfoProvider(): ApplicationInfoProvider {
        return ApplicationInfoProvider()
    }

    @Provides
    fun providePermissionGroupExtractor(): PermissionGroupExtractor {
        return PermissionGroupExtractor()
    }

    /**
     * Wraps whatever PackageManager the graph provides; no Context is needed here, unlike the two
     * checkers above.
     */
    @Provides
    fun provideAndroidPackageManager(packageManager: PackageManager): AndroidPackageManager {
        return AndroidPackageManager(packageManager)
    }

}
