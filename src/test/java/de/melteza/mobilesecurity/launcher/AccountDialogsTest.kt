package de.melteza.mobilesecurity.launcher

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.dashboard.Dashboard
import de.melteza.mobilesecurity.launcher.login.view.LoginDialog
import de.melteza.mobilesecurity.launcher.main.view.LauncherActivity
import de.melteza.mobilesecurity.launcher.onboarding.OnboardingActivity
import de.melteza.mobilesecurity.launcher.registration.RegistrationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.UpdateManagerServer
import unnamed.ApiEndpoints
import unnamed.DeviceIdProvider
import unnamed.EndpointHolder
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The launcher's account flow through the app's graph, against the update-manager stand-in: the
 * login with an account registered through the stand-in, the registration of a trial account, and
 * the custom login link a web registration hands back.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var host: NavHostFragment

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            UpdateManagerServer.start()
        }

        /** Registers an account on the stand-in's web registration; the link it hands back. */
        fun registerOnTheWeb(mail: String): String {
            val connection = URL("https://space-dev.vendor.example/registration").openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            val form = "regno=AB-1234&mail=" + URLEncoder.encode(mail, "UTF-8")
            connection.outputStream.use { it.write(form.toByteArray()) }
            assertEquals(303, connection.responseCode)
            return connection.getHeaderField("Location")
        }
    }

    @After
    fun reset() {
        UpdateManagerServer.clear()
        EndpointHolder.endpoints = ApiEndpoints()
    }

    /** The launcher as Android starts it (by its launch intent, or by a link's). */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.container_main) as NavHostFragment
        idle()
        return activity
    }

    /** The legal agreement accepted: the launcher goes on to the login type selection. */
    private fun openLoginTypeSelection() {
        launch().findViewById<View>(R.id.launcher_btn_accept).performClick()
        idle()
        assertEquals(R.id.identity_protection, host.navController.currentDestination!!.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        var met = condition()
        while (!met && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
            met = condition()
        }
        assertTrue(met)
    }

    private inline fun <reified T : DialogFragment> shownDialog(): T {
        idle()
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun openLoginDialog(): LoginDialog {
        openLoginTypeSelection()
        host.requireView().findViewById<View>(R.id.login_type_option_login).performClick()
        return shownDialog()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(dialog: DialogFragment, text: Int): Boolean =
        texts(dialog.requireDialog().window!!.decorView).contains(app.getString(text))

    private fun startedOnboarding(): Boolean =
        shadowOf(app).nextStartedActivity?.component?.className == OnboardingActivity::class.java.name

    private fun logIn(dialog: LoginDialog, mail: String, password: String) {
        dialog.binding!!.usernameEdit.setText(mail)
        dialog.binding!!.passwordEdit.setText(password)
        assertTrue(dialog.binding!!.signInButton.isEnabled)
        dialog.binding!!.signInButton.performClick()
    }

    @Test
    fun goodCredentialsGoOnToOnboardingAndStoreTheAccount() {
        val mail = "erika@example.org"
        registerOnTheWeb(mail)
        val password = UpdateManagerServer.password(mail)
        val dialog = openLoginDialog()

        logIn(dialog, mail, password)

        await { startedOnboarding() }
        val account = SecurePreferences.getInstance(app)
        assertEquals(mail, account.username)
        assertEquals(password, account.password)
        assertEquals(AccountState.REGISTERED, account.accountState)
        // The login's initial settings record that the legal agreement was accepted.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
            .getBoolean(app.getString(R.string.const_pref_legal_accepted), false))
    }

    @Test
    fun licenceInUseElsewhereMovesHereOnYesAndLogsIn() {
        val mail = "erika@example.org"
        registerOnTheWeb(mail)
        val here = DeviceIdProvider(app.contentResolver).computeAbiHash()
        UpdateManagerServer.bindComputerId(mail, here + 1)
        val dialog = openLoginDialog()

        logIn(dialog, mail, UpdateManagerServer.password(mail))

        await { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        await { startedOnboarding() }
        assertEquals(here, UpdateManagerServer.computerId(mail))
        assertEquals(mail, SecurePreferences.getInstance(app).username)
    }

    @Test
    fun wrongPasswordShowsInvalidLogin() {
        val mail = "erika@example.org"
        registerOnTheWeb(mail)
        val dialog = openLoginDialog()

        logIn(dialog, mail, "wrong")

        await { shows(dialog, R.string.launcher_login_error_invalid_login) }
        assertFalse(startedOnboarding())
        assertEquals("", SecurePreferences.getInstance(app).username)
    }

    @Test
    fun emptyPasswordKeepsSignInOffAndSendsNothing() {
        val mail = "erika@example.org"
        registerOnTheWeb(mail)
        val logins = UpdateManagerServer.logins()
        val dialog = openLoginDialog()

        dialog.binding!!.usernameEdit.setText(mail)
        dialog.binding!!.passwordEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()

        assertFalse(dialog.binding!!.signInButton.isEnabled)
        assertEquals(logins, UpdateManagerServer.logins())
    }

    @Test
    fun unknownHostShowsNoConnection() {
        val mail = "erika@example.org"
        registerOnTheWeb(mail)
        // A region whose update-manager pool has no address.
        EndpointHolder.endpoints = ApiEndpoints("norda")
        val dialog = openLoginDialog()

        logIn(dialog, mail, UpdateManagerServer.password(mail))

        await { shows(dialog, R.string.launcher_login_error_no_connection) }
        assertFalse(startedOnboarding())
    }

    @Test
    fun trialRegistrationStoresTheAccountAndGoesOn() {
        openLoginTypeSelection()
        host.requireView().findViewById<View>(R.id.login_type_option_free).performClick()
        val dialog = shownDialog<RegistrationDialog>()
        val binding = dialog.binding!!
        assertEquals(View.GONE, binding.registrationNumberLayout.visibility)

        binding.firstNameEdit.setText("Max")
        binding.surnameEdit.setText("Muster")
        binding.emailEdit.setText("max@example.org")
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()

        await { startedOnboarding() }
        val account = SecurePreferences.getInstance(app)
        assertEquals("max@example.org", account.username)
        assertEquals(UpdateManagerServer.password("max@example.org"), account.password)
        assertEquals(AccountState.REGISTERED, account.accountState)
        // Registered as the trial user: with the built-in registration number.
        assertEquals(app.getString(R.string.registration_trial_registration_number),
            UpdateManagerServer.registrationNumber("max@example.org"))
        assertNull(host.childFragmentManager.fragments.filterIsInstance<RegistrationDialog>().singleOrNull()?.dialog?.takeIf { it.isShowing })
    }

    /** After onboarding the root screen keeps a new user (it leaves only without an account). */
    @Test
    fun newUserStaysOnTheDashboardAfterOnboarding() {
        val dashboard = Dashboard()

        assertFalse(dashboard.activity.isFinishing)
        assertNull(shadowOf(dashboard.activity).nextStartedActivity)
        assertEquals(R.id.title_dashboard, dashboard.nav.currentDestination!!.id)
    }

    @Test
    fun customLoginLinkOfAWebRegistrationLogsIn() {
        val link = registerOnTheWeb("lena@example.org")
        // The browser hands the link to the activity whose manifest filter takes it.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(LauncherActivity::class.java.name, target.name)
        val activity = launch(view.setClassName(target.packageName, target.name))

        activity.findViewById<View>(R.id.launcher_btn_accept).performClick()

        await { startedOnboarding() }
        val account = SecurePreferences.getInstance(app)
        assertEquals("lena@example.org", account.username)
        assertEquals(UpdateManagerServer.password("lena@example.org"), account.password)
        assertEquals(AccountState.REGISTERED, account.accountState)
    }
}
