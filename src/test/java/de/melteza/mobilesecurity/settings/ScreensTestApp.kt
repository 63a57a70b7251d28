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
import unnamed.AssetReader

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

    fun show(fragment: Fragment): Fragment {
        supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        return fragment
    }

    companion object {
        const val CONTAINER = 0x7e000001
    }
}
