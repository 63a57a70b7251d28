/*
 * Shows the file-access onboarding screen. onCreate inflates the layout and confirms that the app
 * bar, navigation container and toolbar exist. It then binds them, loads the file-access
 * navigation graph into the container's NavController and makes the toolbar the action bar. The
 * NavController is found lazily and is first read after setContentView. The toolbar's up button
 * and the system back key both go through onSupportNavigateUp, which pops the graph's back stack
 * and passes back to the next handler once nothing is left to pop.
 */
package de.melteza.mobilesecurity.launcher.onboarding.fileaccess

import de.melteza.mobilesecurity.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.addCallback
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import de.melteza.mobilesecurity.databinding.ActivityFileAccessBinding
import unnamed.ErrorLog
import unnamed.ViewLookup

class FileAccessActivity : AppCompatActivity() {

    companion object {
        const val NONE: Int = 0
    }

    @JvmField
    var binding: ActivityFileAccessBinding? = null

    /**
     * Resolves the NavController of the NavHostFragment in container_main on first access; the
     * cast fails if that fragment is not yet in the fragment manager.
     */
    @JvmField
    val viewModel = lazy {
        (supportFragmentManager.findFragmentById(R.id.container_main) as NavHostFragment).navController
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_file_access, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appbar_layout
        // The checks run in the order app bar, container, toolbar. Any missing view falls through
        // to the failure below with id naming it; for example, a missing toolbar reports toolbar.
        if ((ViewLookup.findChildViewById(view, R.id.appbar_layout) as AppBarLayout?) != null) {
            id = R.id.container_main
            if ((ViewLookup.findChildViewById(view, R.id.container_main) as FragmentContainerView?) != null) {
                id = R.id.toolbar
                val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    val layout = view as ConstraintLayout
                    this.binding = ActivityFileAccessBinding(toolbar, layout)
                    this.setContentView(layout)
                    val controller = viewModel.value
                    controller.setGraph(
                        controller.navInflater.inflate(R.navigation.nav_graph_file_access),
                        null
                    )
                    this.setSupportActionBar(binding?.toolbar)
                    // Only the file-access fragment is top level, so the toolbar shows no up arrow
                    // there.
                    val topLevelIds = setOf(R.id.file_access_fragment)
                    val topLevelDestinations = HashSet<Int>()
                    topLevelDestinations.addAll(topLevelIds)
                    val fallback = FalseSupplier
                    val appBarConfiguration = AppBarConfiguration(topLevelDestinations, null, fallback)
                    setupActionBarWithNavController(
                        viewModel.value,
                        appBarConfiguration
                    )
                    val dispatcher = this.onBackPressedDispatcher
                    // Back goes up inside the host, as the toolbar's up button does.
                    dispatcher.addCallback {
                        // When nothing is left to pop, the callback turns itself off and
                        // re-dispatches, so the next back handler runs (by default this finishes
                        // the activity). The callback is turned back on for later presses.
                        if (!onSupportNavigateUp()) {
                            isEnabled = false
                            dispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                    return
                }
            }
        }
        ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    public override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // With no current destination there is nothing to go up from, so the task is closed and
        // false is returned.
        if (viewModel.value.currentDestination == null) {
            this.finishAndRemoveTask()
            return false
        }

        return viewModel.value.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Always returns false: the toolbar's up button has no fallback when the host cannot go up.
     */
    object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }
}
