package de.melteza.packagemanager

import android.content.Context
import de.melteza.AppControlPreferences
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.runBlocking
import unnamed.AppItem
import unnamed.InstalledAppsLoader
import unnamed.PackageQuery
import unnamed.ProtectedAppInfo

/**
 * The older app control list's work (AppControlPresenterImpl): the installed apps, their
 * protected and selected flags, and the protected apps in the app control database. The database
 * calls wait for Room, so they run off the main thread.
 */
class PackageInteractor(private val context: Context) {

    fun getInstalledApps(): List<AppItem> {
        val loader = InstalledAppsLoader(context, PackageQuery(context.packageManager))
        return loader.getInstalledApps().map {
            AppItem(it.appName, it.packageName, it.iconResource, it.permissions, it.version, it.hashcode, it.size)
        }
    }

    fun filterForProtectionSelectedApps(appItemList: List<AppItem>): List<AppItem> =
        appItemList.filter { it.isSelected }

    fun saveAppsIntoDatabase(database: AppControlDatabase?, appItemList: List<AppItem>) {
        val dao = database?.getAppControlDao() ?: return
        runBlocking {
            appItemList.forEach { dao.insert(ProtectedAppInfo(it.packageName, false)) }
        }
    }

    fun deleteAppFromDatabase(database: AppControlDatabase?, appItemList: List<AppItem>) {
        val dao = database?.getAppControlDao() ?: return
        runBlocking {
            appItemList.forEach { dao.deleteByPackageName(it.packageName) }
        }
    }

    /** Marks the selected apps protected and ends their selection; returns the whole list. */
    fun setAppsAsProtected(apps: List<AppItem>, selectedApps: List<AppItem>): List<AppItem> {
        val selected = selectedApps.map { it.packageName }.toSet()
        apps.forEach {
            if (it.packageName in selected) {
                it.isProtected = true
                it.isSelected = false
            }
        }
        return apps
    }

    fun setAppsAsUnprotected(apps: List<AppItem>, selectedApps: List<AppItem>): List<AppItem> {
        val selected = selectedApps.map { it.packageName }.toSet()
        apps.forEach {
            if (it.packageName in selected) {
                it.isProtected = false
                it.isSelected = false
            }
        }
        return apps
    }

    fun getAllProtectedAppsFromDatabase(database: AppControlDatabase?): List<ProtectedAppInfo> {
        val dao = database?.getAppControlDao() ?: return emptyList()
        return runBlocking { dao.getProtectedApps() }
    }

    fun markAppsAsProtected(protectedApps: List<ProtectedAppInfo>?, apps: List<AppItem>) {
        val protectedPackages = protectedApps.orEmpty().map { it.packageName }.toSet()
        apps.forEach { it.isProtected = it.packageName in protectedPackages }
    }

    /**
     * The PIN is the one app control's set-up stored (AppControlPreferences); while none is set,
     * nothing matches. securePreferences holds no PIN in this version and is not read.
     */
    fun isPinValid(securePreferences: SecurePreferences, pinToVerify: String): Boolean {
        val pin = AppControlPreferences(context).getPin()
        return pin.isNotEmpty() && pin == pinToVerify
    }

    /** True when any of the selected apps is protected. */
    fun areSelectedAppsProtected(selectedApps: List<AppItem>): Boolean =
        selectedApps.any { it.isProtected }
}
