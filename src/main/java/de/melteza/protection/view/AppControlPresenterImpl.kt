/*
 * Runs the app-control list screen. It loads installed apps on a background dispatcher, has
 * PackageInteractor mark, filter, save and check protection, and sends each result to an
 * AppItemListView. The only state it keeps is the nullable view; every other collaborator is
 * passed into each call. Data flows one way: from the interactor, through the presenter, to the
 * view's callbacks. Once detachView has run, every view call is skipped, including the result of a
 * load still in progress.
 */
package de.melteza.protection.view

import android.content.Context
import android.view.View
import de.melteza.AppControlPreferences
import de.melteza.mobile.alib_permissions.controller.helper.OverdrawPermissionChecker
import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import unnamed.AppItem
import de.melteza.packagemanager.PackageInteractor
import de.melteza.protection.database.b2c.AppControlDatabase
import unnamed.ProtectedAppInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppControlPresenterImpl(private var view: AppItemListView?) {

    fun getInstalledApps(
        packageInteractor: PackageInteractor,
        coroutineScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ) {

        // The list is hidden and the spinner shown before loading starts, so a half-filled list is
        // never visible.
        view?.setListVisibility(View.INVISIBLE)
        view?.setProgressVisibility(View.VISIBLE)
        coroutineScope.launch(ioDispatcher) {
            // Load the apps off the main thread, then hand them to the view on the main dispatcher
            val installedApps = packageInteractor.getInstalledApps()
            withContext(mainDispatcher) {
                // The view property is read again here, not captured at launch, so a view detached
                // during the load gets nothing.
                this@AppControlPresenterImpl.view?.setProgressVisibility(View.GONE)
                this@AppControlPresenterImpl.view?.setListVisibility(View.VISIBLE)
                // This passes true, while filterProtectedApps passes false for the same view call.
                this@AppControlPresenterImpl.view?.showApps(installedApps, true)
            }
        }
    }

    fun getSelectedApps(
        packageInteractor: PackageInteractor,
        appItemList: List<AppItem>
    ): List<AppItem> {
        return packageInteractor.filterForProtectionSelectedApps(appItemList)
    }

    fun saveAppsIntoDatabase(
        packageInteractor: PackageInteractor,
        protectionDataBase: AppControlDatabase?,
        appItemList: List<AppItem>,
    ) {
        packageInteractor.saveAppsIntoDatabase(protectionDataBase, appItemList)
    }

    fun deleteAppsFromDatabase(
        packageInteractor: PackageInteractor,
        protectionDataBase: AppControlDatabase?,
        appItemList: List<AppItem>
    ) {
        packageInteractor.deleteAppFromDatabase(protectionDataBase, appItemList)
    }

    fun setAppsAsProtected(
        packageInteractor: PackageInteractor,
        apps: List<AppItem>,
        selectedApps: List<AppItem>
    ) {
        val updatedAppList = packageInteractor.setAppsAsProtected(apps, selectedApps)
        // The view receives the list the interactor returns, not the apps argument.
        view?.updateProtectionBadgeVisibility(updatedAppList)
    }

    fun setAppsAsUnprotected(
        packageInteractor: PackageInteractor,
        apps: List<AppItem>,
        selectedApps: List<AppItem>
    ) {
        val updatedAppList = packageInteractor.setAppsAsUnprotected(apps, selectedApps)
        view?.updateProtectionBadgeVisibility(updatedAppList)
    }

    fun loadProtectedAppsFromDatabase(
        packageInteractor: PackageInteractor,
        appControlDatabase: AppControlDatabase?,
        appControlPreferences: AppControlPreferences
    ) {
        val protectedAppsFromDatabase =
            packageInteractor.getAllProtectedAppsFromDatabase(appControlDatabase)
        // The presenter does not filter here; it hands the stored protected apps to the view,
        // which decides what to do with them.
        view?.filterProtectedApps(protectedAppsFromDatabase)
    }

    fun filterProtectedApps(
        packageInteractor: PackageInteractor,
        apps: List<AppItem>,
        protectedApps: List<ProtectedAppInfo>?
    ) {
        // The view gets the same apps list that was given to markAppsAsProtected, so only changes
        // made to those items show up.
        packageInteractor.markAppsAsProtected(protectedApps, apps)
        view?.showApps(apps, false)
    }

    fun verifyPin(
        packageInteractor: PackageInteractor,
        securePreferences: SecurePreferences,
        pinToVerify: String
    ) {
        // A valid PIN leads straight to unprotecting; anything else only shows an error and
        // changes nothing.
        if (packageInteractor.isPinValid(securePreferences, pinToVerify)) {
            view?.unprotectApps()
        } else view?.showInvalidPinError()
    }

    fun checkSelectedAppsAreProtected(
        packageInteractor: PackageInteractor,
        selectedApps: List<AppItem>
    ) {
        // If the selection is not protected, nothing happens: no dialog and no callback.
        if (packageInteractor.areSelectedAppsProtected(selectedApps)) {
            view?.showUnprotectAppDialog()
        }
    }

    fun checkPermissionState(
        appControlPreferences: AppControlPreferences,
        applicationContext: Context,
        securePreferences: SecurePreferences
    ) {
        // The account check comes first. An unregistered account reports onAccountInvalid and
        // skips the permission checks. The permission checks use ||, so they stop at the first one
        // that fails. When every check passes, the view is not called.
        if (securePreferences.accountState != AccountState.REGISTERED) {
            view?.onAccountInvalid()
        } else if (!OverdrawPermissionChecker(applicationContext).isOverDrawPermissionGranted() ||
            !UsageStatsPermissionChecker().isUsageStatisticsPermissionGranted(applicationContext) ||
            // The set-up is complete once it has been saved, which switches app control on.
            !appControlPreferences.isEnabled()
        ) {
            view?.updateSetupNotCompleted()
        }
    }

    /**
     * A biometric unlock goes straight to unprotectApps without any PIN check, with the same
     * outcome as a valid PIN in verifyPin.
     */
    fun onBiometricsUnlock(packageInteractor: PackageInteractor, appControlPreferences: AppControlPreferences) {
        view?.unprotectApps()
    }

    fun detachView() {
        this.view = null
    }

}
