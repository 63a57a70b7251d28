package de.melteza.mobilesecurity.dashboard

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkManager
import dagger.android.AndroidInjector
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.TestApp
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.changelog.AppUpdateInteractor
import de.melteza.mobilesecurity.changelog.ChangelogReader
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment
import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment
import de.melteza.mobilesecurity.util.connectivity.NetworkManager
import unnamed.AssetReader
import unnamed.BasicInfoTracker
import unnamed.DashboardPresenter
import unnamed.MdmSyncScheduler
import unnamed.PreferencesHolder
import unnamed.ScanSettings
import unnamed.SignaturesUpdateScheduler

/**
 * The app (TestApp: App and its Dagger graph) with the dashboard's and the signature settings'
 * injection done here, as their subcomponents are to do it until the graph has them (the results
 * list's too, as ScanTestApp does); everything else is injected by the graph.
 */
class DashboardTestApp : TestApp() {
    override fun androidInjector(): AndroidInjector<Any> {
        val graph = super.androidInjector()
        return AndroidInjector { instance ->
            when (instance) {
                is DashboardFragment -> {
                    instance.dashboardPresenter = DashboardPresenter(
                        instance, AppUpdateInteractor(ChangelogReader(AssetReader(assets)), PreferencesHolder(this)),
                    )
                    instance.commonPreferences = SecurePreferences.getInstance(this)
                    instance.corePreferences = CorePreferences(this)
                    instance.permissionHandler = PermissionHandler()
                    instance.networkManager =
                        NetworkManager(getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                }
                is SubSettingsSignatureUpdateFragment -> {
                    instance.scanPreferences = ScanSettings(this)
                    instance.updateSettings = SignaturesUpdateScheduler(ScanSettings(this), WorkManager.getInstance(this))
                    instance.settingsLauncher = BasicInfoTracker(this, SecurePreferences.getInstance(this))
                    instance.mdmWorkerStarter = MdmSyncScheduler(this)
                }
                is InfectionListFragment -> {
                    instance.appRoomDatabase = AppRoomDatabase.getDatabase(this)
                    instance.scanPreferences = ScanSettings(this)
                }
                else -> graph.inject(instance)
            }
        }
    }
}
