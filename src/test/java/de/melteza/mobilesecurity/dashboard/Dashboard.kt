package de.melteza.mobilesecurity.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import de.melteza.mobilesecurity.launcher.onboarding.fileaccess.FileAccessActivity
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog
import de.melteza.mobilesecurity.navigation.RootActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.UpdateManagerServer

/**
 * A new user's way to the dashboard, as Android starts the app: the launcher (its launch intent),
 * the legal agreement accepted, a trial account registered as [mail] (a new address) against the update-manager
 * stand-in, onboarding gone through (notifications allowed, the watcher slide's switches as they
 * are), then RootActivity, on the dashboard.
 */
class Dashboard(val mail: String = "max${++users}@example.org") {
    val activity: RootActivity
    val nav: NavController get() = activity.navController
    val fragment: DashboardFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.container_main)!!
            .childFragmentManager.primaryNavigationFragment as DashboardFragment

    init {
        UpdateManagerServer.start()
        ShadowEnvironment.addExternalDir("sdcard") // a device has shared storage
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val host = launcher.supportFragmentManager.findFragmentById(R.id.container_main) as NavHostFragment
        idle()
        launcher.findViewById<View>(R.id.launcher_btn_accept).performClick()
        idle()
        host.requireView().findViewById<View>(R.id.login_type_option_free).performClick()
        idle()
        val registration = host.childFragmentManager.fragments.filterIsInstance<RegistrationDialog>().single().binding!!
        registration.firstNameEdit.setText("Max")
        registration.surnameEdit.setText("Muster")
        registration.emailEdit.setText(mail)
        registration.submitButton.performClick()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java,
            next(OnboardingActivity::class.java.name) { shadowOf(app).nextStartedActivity }).setup()
        // Through the slides to the last one's done button; the notification slide asks on leaving
        // (allowed), the done button asks for file access where the scans need it (the user comes
        // back without giving it).
        var asked: Any? = null
        var root: Intent? = null
        while (root == null) {
            buttons(onboarding.get().window.decorView).last { it.visibility == View.VISIBLE && it.text.isNotEmpty() && it.text != "\u2190" }.performClick()
            idle()
            val request = shadowOf(onboarding.get()).lastRequestedPermission
            if (request != null && request !== asked) {
                asked = request
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                @Suppress("DEPRECATION")
                onboarding.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                idle()
            }
            val started = shadowOf(app).nextStartedActivity
            if (started?.component?.className == FileAccessActivity::class.java.name) onboarding.pause().resume()
            if (started?.component?.className == RootActivity::class.java.name) root = started
        }
        activity = Robolectric.buildActivity(RootActivity::class.java, root).setup().get()
        idle()
    }

    private fun next(className: String, started: () -> Intent?): Intent {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            val intent = started()
            if (intent?.component?.className == className) return intent
            check(System.currentTimeMillis() < end) { "$className was not started" }
            Thread.sleep(10)
        }
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The card of [type] in the dashboard's status list. */
    fun <T> card(type: Class<T>): T {
        val list = fragment.binding!!.statusList
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance(type).single()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        /** The stand-in keeps its accounts from test to test: each new user gets an address of their own. */
        var users = 0
    }
}
