package de.melteza.mobilesecurity.launcher.onboarding.fileaccess

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import unnamed.AppBarConfig
import unnamed.CallbackDispatcher
import unnamed.ChannelSource
import unnamed.DispatchLambda
import unnamed.DispatchingHandler
import unnamed.ErrorLog
import unnamed.FileAccessKey
import unnamed.GraphInflater
import unnamed.LazyFactory
import unnamed.NavGraphIds
import unnamed.PermissionFragment
import unnamed.StructuralEqualityPolicy
import unnamed.ViewFinder

class FileAccessActivity : AppCompatActivity() {

    companion object {
        const val NONE: Int = 0
    }

    @JvmField
    var binding: DispatchingHandler? = null

    @JvmField
    val viewModel = LazyFactory.of(DispatchLambda(27, this))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558429, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = 2131361897
        if ((ViewFinder.findChildViewById(view, 2131361897) as AppBarLayout?) != null) {
            id = 2131362516
            if ((ViewFinder.findChildViewById(view, 2131362516) as FragmentContainerView?) != null) {
                id = 2131362917
                val toolbar = ViewFinder.findChildViewById(view, 2131362917) as MaterialToolbar?
                if (toolbar != null) {
                    val layout = view as ConstraintLayout
                    this.binding = DispatchingHandler(2, toolbar, layout)
                    this.setContentView(layout)
                    val viewModel = this.viewModel
                    val value = viewModel.value as PermissionFragment
                    value.graphHost.write(
                        (value.graphInflater.value as GraphInflater).inflate(2131820554),
                        null
                    )
                    val binding = this.binding
                    this.setSupportActionBar(binding?.toolbar as MaterialToolbar?)
                    val topLevelIds = NavGraphIds.topLevelIds(2131362226)
                    // The ids are copied into a HashSet, so duplicates collapse into one top-level
                    // destination.
                    val topLevelDestinations = HashSet<Int>()
                    topLevelDestinations.addAll(topLevelIds as Collection<Int>)
                    val fallback = FileAccessKey()
                    val appBarConfiguration = AppBarConfig(topLevelDestinations, null, fallback)
                    StructuralEqualityPolicy.addBackCallback(
                        this,
                        viewModel.value as PermissionFragment,
                        appBarConfiguration
                    )
                    val dispatcher = this.onBackPressedDispatcher
                    StructuralEqualityPolicy.addCallback(
                        dispatcher,
                        null,
                        CallbackDispatcher(27, this),
                        3
                    )
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null. The id then names that view.
        ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    public override fun onDestroy() {
        // Cleared so the destroyed activity no longer holds the toolbar and layout.
        this.binding = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        val viewModel = this.viewModel
        // With no current route there is nothing to go up to inside the host, so the whole task is
        // finished and removed.
        if ((viewModel.value as PermissionFragment).currentRoute() == null) {
            this.finishAndRemoveTask()
            return false
        }

        // The activity's default up handling runs only when the host cannot navigate up itself.
        return (viewModel.value as PermissionFragment).canNavigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Always returns false, boxed as Any.
     */
    object FalseSupplier : ChannelSource {
        override fun invoke(): Any {
            return false
        }
    }
}
