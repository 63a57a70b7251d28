package de.melteza.mobilesecurity.settings

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.di.modules.DependencyModule
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment_MembersInjector
import de.melteza.mobilesecurity.information.main.view.InformationFragment
import de.melteza.mobilesecurity.information.main.view.InformationFragment_MembersInjector
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment
import de.melteza.mobilesecurity.settings.main.view.SettingsFragment_MembersInjector
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment_MembersInjector
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment_MembersInjector
import unnamed.ApiEndpoints
import unnamed.ScanSettings
import unnamed.AssetReader
import unnamed.PreferencesHolder

/**
 * The Application of the settings, information, changelog and debug screens' tests. It injects
 * each screen through the members injectors kapt makes, with what the screen's subcomponent gives
 * it (the graph's subcomponents for these screens are the start issue's), so the screens attach as
 * they do in the app.
 */
class ScreensTestApp : Application(), HasAndroidInjector {

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is DependencyLicenseFragment -> DependencyLicenseFragment_MembersInjector.injectDependencyReport(
                instance, DependencyModule().provideReport(AssetReader(assets), Gson())
            )
            is SettingsFragment -> {
                SettingsFragment_MembersInjector.injectScanPreferences(instance, ScanSettings(this))
                SettingsFragment_MembersInjector.injectPermissionHandler(instance, PermissionHandler())
            }
            is SubSettingsPeriodicScanFragment -> {
                SubSettingsPeriodicScanFragment_MembersInjector.injectScanPreferences(instance, ScanSettings(this))
                SubSettingsPeriodicScanFragment_MembersInjector.injectPermissionHandler(instance, PermissionHandler())
            }
            is DebugAuthenticationFragment -> DebugAuthenticationFragment_MembersInjector.injectSettings(instance, SecurePreferences(this))
            is InformationFragment -> {
                InformationFragment_MembersInjector.injectInformationPreferences(instance, PreferencesHolder(this))
                InformationFragment_MembersInjector.injectCommonPreferences(instance, SecurePreferences(this))
                InformationFragment_MembersInjector.injectUpdateManagerService(instance, ApiEndpoints())
            }
        }
    }
}

/** An activity in the app's theme that shows one fragment. */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Launcher)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = CONTAINER })
    }

    /** Shows the root graph (xml/nav_graph.xml) from [destination] on, as RootActivity's drawer opens it. */
    fun navigateFrom(destination: Int): NavController {
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        controller.graph = controller.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(destination) }
        return controller
    }

    fun show(fragment: Fragment): Fragment {
        supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        return fragment
    }

    companion object {
        const val CONTAINER = 0x7e000001
    }
}
