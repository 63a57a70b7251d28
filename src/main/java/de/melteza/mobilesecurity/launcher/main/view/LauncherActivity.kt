/*
 * Runs the launcher screen. onCreate builds the layout from three required child views, makes the
 * toolbar the action bar driven by the navigation controller, and then branches on a stored
 * onboarding flag. When the flag reads true, which is also its default, and both stored
 * credentials are non-empty, the presenter logs in and applies the initial settings. When the flag
 * reads false, RootActivity starts and this activity finishes. The presenter gets this activity as
 * its view and is detached in onDestroy, and the options menu appears only when a separate debug
 * package is installed.
 */
package de.melteza.mobilesecurity.launcher.main.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.android.support.DaggerAppCompatActivity
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.databinding.ActivityLauncherBinding
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import de.melteza.mobilesecurity.navigation.RootActivity
import javax.inject.Inject
import unnamed.AccountLoginHandler
import unnamed.ActionRegistrar
import unnamed.ControlRepository
import unnamed.ErrorLog
import unnamed.LauncherPresenter
import unnamed.ResourceProvider
import unnamed.SettingsLoader
import unnamed.ViewLookup

class LauncherActivity : DaggerAppCompatActivity() {

    /**
     * Dagger fills the injected fields inside DaggerAppCompatActivity.onCreate, so they can only
     * be read after super.onCreate has run.
     */
    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var commonPreferences: SecurePreferences

    @Inject
    lateinit var loginInteractor: AccountLoginHandler

    @Inject
    lateinit var featureToggleInteractor: SettingsLoader

    /**
     * Stays null until onCreate finds all required views, which is why every use goes through a
     * safe call.
     */
    private var launcherPresenter: LauncherPresenter? = null
    private var binding: ActivityLauncherBinding? = null

    /**
     * Lazy because the NavHostFragment exists only after setContentView; the first access is the
     * setupActionBarWithNavController call. The cast throws if container_main holds any other
     * fragment type.
     */
    private val navigator by lazy { (supportFragmentManager.findFragmentById(R.id.container_main) as NavHostFragment).navController }

    /**
     * AppBarConfiguration treats these destinations as top-level, so the action bar shows no Up
     * arrow on any of them.
     */
    private val navigationItemIds: Set<Int> = setOf(
        R.id.cloud_activities,
        R.id.identity_protection,
        R.id.security_and_privacy,
        R.id.cloud_home,
        R.id.show_cloud_version,
        R.id.show_setup_version,
        R.id.news,
    )

    private val appBarConfiguration by lazy { AppBarConfiguration(navigationItemIds) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate and before any content view is
        // set. API 31 and later use the platform's splash screen.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        // Inflated without a parent, so each child view is looked up by hand instead of through
        // the generated inflate method.
        val view: View = layoutInflater.inflate(R.layout.add_to_cart_view, null, false)
        // Look up the required child views; the first one missing is reported
        var missingViewId = R.id.appbar_layout
        val appBarLayout = ViewLookup.findChildViewById(view, R.id.appbar_layout) as AppBarLayout?
        if (appBarLayout != null) {
            missingViewId = R.id.container_main
            if ((ViewLookup.findChildViewById(view, R.id.container_main) as FragmentContainerView?) != null) {
                missingViewId = R.id.toolbar
                val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                if (toolbar != null) {
                    val root = view as ConstraintLayout
                    binding = ActivityLauncherBinding(root, appBarLayout, toolbar)
                    setContentView(root)
                    // Registers a back-press callback backed by ControlRepository, bound to this
                    // activity.
                    this.onBackPressedDispatcher.addCallback(onBackPressed = ControlRepository(this))
                    // The toolbar becomes the support action bar before
                    // setupActionBarWithNavController runs with the navigator.
                    setSupportActionBar(binding?.toolbar)
                    setupActionBarWithNavController(navigator, appBarConfiguration)

                    // These values only decide whether a login is attempted; the login call reads
                    // them from the preferences again.
                    val username = commonPreferences.getUsername()
                    val password = commonPreferences.getPassword()

                    launcherPresenter = LauncherPresenter(loginInteractor, this, featureToggleInteractor)

                    val onboardingKey = corePreferences.context.getString(R.string.preference_is_onboarding_done)
                    // A missing key reads as true, so a fresh install takes this branch.
                    if (corePreferences.sharedPreferences().getBoolean(onboardingKey, true)) {
                        // If either credential is empty, no login is started and the activity just
                        // shows the navigation host.
                        if (username.isNotEmpty() && password.isNotEmpty()) {
                            // The presenter is passed as the login callback, and the initial
                            // settings are applied right after the login call.
                            launcherPresenter?.let { presenter ->
                                presenter.loginInteractor.login(
                                    commonPreferences.getUsername(),
                                    commonPreferences.getPassword(),
                                    presenter
                                )
                                presenter.featureToggleInteractor.applyInitialSettings(SettingsLoader.SettingsFile.INITIAL_SETUP)
                            }
                        }
                    } else {
                        // startRootActivity finishes this activity, yet the listener below is
                        // still registered before onCreate returns.
                        startRootActivity()
                    }

                    navigator.addOnDestinationChangedListener(ActionRegistrar(this))
                    return
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        ErrorLog.fail("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        ResourceProvider()

        // On older releases this checks for the package "de.melteza.setdebugmode". getPackageInfo
        // throws for an absent package, so any exception counts as not installed and the menu is
        // not inflated.
        val installed: Boolean = try {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(0))
                else packageManager.getPackageInfo("de.melteza.setdebugmode", 0)
                ) != null
        } catch (e: Exception) {
            false
        }
        // A thrown lookup gives false, so the menu stays empty; the superclass result is returned
        // either way.
        if (installed) {
            menuInflater.inflate(R.menu.menu_main_launcher, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's reference to this activity and drops the binding so neither keeps
        // the destroyed views.
        launcherPresenter?.view = null
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the debug item is handled here; any other item goes to the superclass.
        if (item.itemId == R.id.action_debug_mode) {
            navigator.navigate(R.id.debug_overview_fragment, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun startRootActivity() {
        val rootIntent = Intent(this, RootActivity::class.java)
        startActivity(rootIntent)
        // Finishing keeps back navigation from RootActivity from returning to the launcher.
        finish()
    }

    /**
     * The flags clear the current task, so onboarding becomes its root and the launcher goes away
     * without calling finish itself.
     */
    fun startOnboarding() {
        val onboardingIntent = Intent(this, OnboardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(onboardingIntent)
    }

    /**
     * Closes the task if there is no current destination, otherwise navigates up.
     *
     * @return True if the navigation up was possible and successful
     */
    override fun onSupportNavigateUp(): Boolean {
        if (navigator.currentDestination == null) {
            finishAndRemoveTask()
            return false
        }
        // navigateUp returns false at a start destination, and the superclass then decides the
        // result.
        return navigator.navigateUp() || super.onSupportNavigateUp()
    }

    object FalseSupplier : () -> Boolean {
        override fun invoke() = false
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
