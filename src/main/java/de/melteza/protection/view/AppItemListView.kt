package de.melteza.protection.view

import unnamed.AppItem
import unnamed.ProtectedAppInfo

/**
 * The older app control list as its presenter (AppControlPresenterImpl) sees it.
 */
interface AppItemListView {
    fun setListVisibility(visibility: Int)

    fun setProgressVisibility(visibility: Int)

    /** isInitialLoad is true for the freshly loaded list, false once the protected apps are marked. */
    fun showApps(apps: List<AppItem>, isInitialLoad: Boolean)

    fun updateProtectionBadgeVisibility(apps: List<AppItem>)

    fun filterProtectedApps(protectedApps: List<ProtectedAppInfo>?)

    fun unprotectApps()

    fun showInvalidPinError()

    fun showUnprotectAppDialog()

    fun onAccountInvalid()

    fun updateSetupNotCompleted()
}
