package de.melteza.mobilesecurity.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import de.melteza.mobilesecurity.R
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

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
