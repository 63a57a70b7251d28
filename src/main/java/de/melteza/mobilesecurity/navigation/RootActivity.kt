/*
 * Hosts the app's main navigation. It sends users with no stored account ID and no stored device
 * ID to the launcher, and, depending on a stored onboarding flag, to onboarding, then inflates the
 * root layout and connects toolbar, drawer and navigation view to a NavController. Every
 * DrawerItem ID is a top-level destination, so the toolbar icon toggles the drawer there and
 * navigates up elsewhere. When the feature gate is open, it asks the in-app update manager for
 * update info and starts a flexible or immediate update flow, or shows a restart snackbar when a
 * download is finished; the install listener registered in onCreate is removed in onDestroy.
 */
package de.melteza.mobilesecurity.navigation

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity

import dagger.android.HasAndroidInjector
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.databinding.ActivityRootBinding

import javax.inject.Inject

import unnamed.ActivityClickListener
import unnamed.DefaultProfileSettings
import unnamed.ErrorLog
import unnamed.FeatureGate
import unnamed.InAppUpdateHandler
import unnamed.ProfileSettings
import unnamed.ProfileSettingsHost
import unnamed.ProfileSettingsSaver
import unnamed.ResourceProvider
import unnamed.ViewLookup

class RootActivity : AppCompatActivity(), ProfileSettingsHost{

    /**
     * The injected fields are filled by the androidInjector call at the start of onCreate; reading
     * one before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonPreferences: SecurePreferences

    @Inject
    lateinit var corePreferences: CorePreferences

    @Inject
    lateinit var profileSettingsHandler: ProfileSettingsSaver

    @Inject
    lateinit var inAppUpdateHandler: InAppUpdateHandler

    /**
     * Assigned only after every required view of the root layout is found; the members that read
     * it depend on that.
     */
    lateinit var binding: ActivityRootBinding
    /**
     * Looked up on first access, which in onCreate comes after setContentView has attached the
     * layout that holds container_main.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.container_main) as NavHostFragment).navController
    }
    /**
     * Every DrawerItem ID becomes a top-level destination: the six current items give six IDs, and
     * on those screens the toolbar shows the drawer icon instead of an up arrow.
     */
    private val appBarConfiguration: AppBarConfiguration by lazy {
        AppBarConfiguration(
            DrawerItem.values().map { it.itemId }.toSet(),
            binding.drawerLayout,
        )
    }

    /**
     * Created on first use in onCreate, after binding is set. It ties the toolbar icon to the
     * drawer's open and closed state, and syncState makes the icon match the drawer's current
     * state.
     */
    private val drawerToggle: ActionBarDrawerToggle by lazy {
        ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close,
        ).apply {
            syncState()
        }
    }

    /**
     * Only a DOWNLOADED status reacts. The snackbar is posted through runOnUiThread because it
     * touches views.
     */
    private val inAppUpdateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                runOnUiThread {
                    showSnackbar()
                }
            }
        }
    }
    /**
     * Registered as a property so the launcher exists before the activity starts, as the Activity
     * Result API requires; the update flow's result is ignored.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    /**
     * Each call builds a new DefaultProfileSettings from the application context and the injected
     * saver and preferences.
     */
    override fun createProfileSettings(): ProfileSettings = DefaultProfileSettings(
        context = this.applicationContext,
        profileSettingsSaver = profileSettingsHandler,
        commonPreferences = commonPreferences,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = application
        // Injection runs before super.onCreate and before the preference checks below read the
        // injected fields.
        if (app is HasAndroidInjector) {
            app.androidInjector().inject(this)
        }
        super.onCreate(savedInstanceState)

        // API 31 and later use the platform's splash screen.
        installSplashScreen()

        // Only when both IDs are empty does the launcher open instead.
        if (commonPreferences.getAccountId().isEmpty() && commonPreferences.getDeviceId().isEmpty()) {
            startActivity(Intent(this, LauncherActivity::class.java))
            finish()
        } else {
            // The key comes from a string resource; when nothing is stored under it, getBoolean
            // returns the default true.
            val isOnBoardingDone = corePreferences.context.getString(R.string.key_on_boarding_done).let {
                corePreferences.getPrefs().getBoolean(it, true)
            }
            if (isOnBoardingDone) {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            }
        }

        val view = layoutInflater.inflate(R.layout.activity_root, null, false)
        // Each required child view is checked in turn; the first missing one is reported.
        var missingId = R.id.appbar_layout
        // The block yields the binding or null. For example, if navigation_view is missing, the
        // toolbar is never looked up and the log names navigation_view.
        val rootBinding = run {
            ViewLookup.findChildViewById<AppBarLayout>(view, R.id.appbar_layout) ?: return@run null
            missingId = R.id.drawer_layout
            val drawerLayout = ViewLookup.findChildViewById<DrawerLayout>(view, R.id.drawer_layout) ?: return@run null
            missingId = R.id.container_main
            ViewLookup.findChildViewById<FragmentContainerView>(view, R.id.container_main) ?: return@run null
            missingId = R.id.navigation_view
            val navigationView = ViewLookup.findChildViewById<NavigationView>(view, R.id.navigation_view) ?: return@run null
            missingId = R.id.toolbar
            val toolbar = ViewLookup.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run null
            ActivityRootBinding(view as ConstraintLayout, drawerLayout, navigationView, toolbar)
        }
        // Returning here leaves binding unassigned and skips navigation setup and the update
        // check.
        if (rootBinding == null) {
            ErrorLog.log("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = rootBinding
        // The toolbar must be the support action bar before setupActionBarWithNavController, which
        // updates that action bar.
        setSupportActionBar(binding.toolbar)
        setContentView(binding.root)

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // Only drawer item destinations change the checked menu item, so any other destination
        // keeps the last checked drawer item highlighted.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isDestinationInGraph =
                DrawerItem.values().any { it.itemId == destination.id }
            if (isDestinationInGraph) {
                binding.navigationView.setCheckedItem(destination.id)
            }
        }

        // Each menu item ID is used as the destination ID; returning true shows the item as
        // selected.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            navController.navigate(menuItem.itemId)
            binding.drawerLayout.close()
            true
        }

        // Closes the app on back press.
        onBackPressedDispatcher.addCallback {
            // finishAffinity finishes this activity and every activity below it in the same task.
            finishAffinity()
        }

        // When the gate is closed, no update listener is registered and no update info is
        // requested.
        if (!FeatureGate.isEnabled()) return

        // Registering before the info request lets a download that finishes later still show the
        // snackbar.
        inAppUpdateHandler.manager.registerListener(inAppUpdateListener)
        val onUpdateAvailable: (AppUpdateInfo) -> Unit = { info ->
            inAppUpdateHandler.manager.startUpdateFlowForResult(
                info,
                intentSenderLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            )
        }
        val onUpdateDownloaded: () -> Unit = { showSnackbar() }
        val onUpdateInProgress: (AppUpdateInfo) -> Unit = { info ->
            inAppUpdateHandler.manager.startUpdateFlowForResult(
                info,
                intentSenderLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
            )
        }
        val onCheckFailed: (Exception) -> Unit = { e ->
            Log.w(localClassName, "In-app update check failed", e)
        }
        val appUpdateInfoTask = inAppUpdateHandler.manager.appUpdateInfo
        // Branch order matters: a finished download is checked first, a developer-triggered update
        // in progress resumes as IMMEDIATE, and a plain available update starts as FLEXIBLE; any
        // other state does nothing. Both listeners run on the main thread.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
            when {
                info.installStatus() == InstallStatus.DOWNLOADED -> onUpdateDownloaded()
                info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                    onUpdateInProgress(info)
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> onUpdateAvailable(info)
            }
        }
        // A failed check is only logged as a warning, tagged with the activity's class name.
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e -> onCheckFailed(e) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        ResourceProvider()
        var isDebugModeEnabled = false
        // getPackageInfo throws when the debug-mode package is not installed, so the flag stays
        // false. From API 33 on, the PackageInfoFlags overload is used.
        try {
            isDebugModeEnabled = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(defaultFlag.toLong()))
            } else {
                packageManager.getPackageInfo("de.melteza.setdebugmode", defaultFlag)
            }) != null
        } catch (e: Exception) {
            // The debug mode package is not installed.
        }
        // The debug menu is added only while that package is installed.
        if (isDebugModeEnabled) {
            menuInflater.inflate(R.menu.menu_debugmode, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        inAppUpdateHandler.manager.unregisterListener(inAppUpdateListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        navController.handleDeepLink(intent)
    }

    @Suppress("EmptyFunctionBlock")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The nav icon should provide drawer menu access from the top-level drawer items.
            // It should navigate up in all other activity screens (handled in onSupportNavigateUp()).
            val destinationId = navController.currentDestination?.id
            // A null current destination is not in the set, so that case navigates up.
            if (appBarConfiguration.topLevelDestinations.contains(destinationId)) {
                binding.drawerLayout.run {
                    if (isDrawerOpen(GravityCompat.START)) close() else open()
                }
            } else {
                onSupportNavigateUp()
            }
            true
        }
        // Navigates to the debug overview, then still delegates to the superclass for the return
        // value.
        R.id.action_debug_mode -> {
            navController.navigate(R.id.debug_overview_fragment, null)
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The drawer layout is passed so NavigationUI can open the drawer when there is no up
     * destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(binding.drawerLayout)
    }

    @Suppress("LongMethod", "MaxLineLength")
    private fun showSnackbar() {
        // LENGTH_INDEFINITE keeps the restart prompt visible until the user acts on it or
        // dismisses it.
        val snackbar = Snackbar.make(
            binding.navigationView,
            getString(R.string.txt_in_app_update_msg),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setBackgroundTint(
            getColor(
                R.color.blue_50
            )
        )
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.setAction(
            getString(R.string.txt_restart_caps),
            ActivityClickListener(
                this,
                0
            )
        )
        snackbar.show()
    }

    private companion object {
        /**
         * With flag 0, getPackageInfo requests no optional package details; the call only tests
         * whether the package exists.
         */
        private const val defaultFlag = 0
    }
}
