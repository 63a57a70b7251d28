package de.melteza.lockscreen

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.melteza.lockscreen.passwordrecovery.PasswordRecoveryActivity
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.mms.ManagementServiceStandIn
import unnamed.LockScreenState
import unnamed.PreferenceKey

/** "Forgot PIN?" on the lock screen: the security question, or the PIN by e-mail. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(BANK)
        fixture.protect(BANK)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt(app.getString(R.string.appcontrol_pref_select_security_question), 1)
            .putString(app.getString(R.string.appcontrol_pref_security_answer), "newyork")
            .apply()
    }

    @After
    fun tearDown() = fixture.tearDown()

    /** Covers the app, presses "Forgot PIN?" and opens the recovery screen it launches. */
    private fun openRecovery(): Pair<PasswordRecoveryActivity, AlertDialog> {
        val service = fixture.cover(BANK)
        shadowOf(app).nextStartedActivity
        service.view.findViewById<View>(R.id.confirm).performClick()

        val intruders = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.key_number_of_intruders), 0)
        assertEquals(1, intruders)
        assertTrue(LockScreenState.keepAliveOnPause.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PasswordRecoveryActivity::class.java.name, intent.component!!.className)
        assertEquals(BANK, intent.getStringExtra("EXTRA_KEY_PACKAGE_NAME"))

        val activity = Robolectric.buildActivity(PasswordRecoveryActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.appcontrol_security_question_1), dialog.findViewById<TextView>(R.id.recovery_question)!!.text.toString())
        return activity to dialog
    }

    @Test
    fun rightAnswerToTheSecurityQuestionUnlocksAndOpensTheApp() {
        val (activity, dialog) = openRecovery()
        val answer = dialog.findViewById<TextInputEditText>(R.id.recovery_answer)!!

        answer.setText("Chicago")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(app.getString(R.string.recovery_dialog_wrong_answer), dialog.findViewById<TextInputLayout>(R.id.recovery_answer_layout)!!.error)
        assertFalse(fixture.entry(BANK)!!.isUnlocked)

        answer.setText("New York\n")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(BANK, shadowOf(app).nextStartedActivity.component!!.packageName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pinIsSentToTheRecoveryAddressThroughTheMobileSecurityCenter() {
        val server = ManagementServiceStandIn.start()
        SecurePreferences.getInstance(app).sharedPreferences().edit()
            .putString(PreferenceKey.USERNAME.key, "user@example.com")
            .putString(PreferenceKey.PASSWORD.key, "secret")
            .putString(PreferenceKey.RECOVERY_EMAIL.key, "recovery@example.com")
            .apply()
        val (_, dialog) = openRecovery()

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()

        val end = System.currentTimeMillis() + 10000
        while (server.last("/api/v1/email") == null && System.currentTimeMillis() < end) Thread.sleep(50)
        val request = server.last("/api/v1/email")
        assertNotNull("no recovery request reached the server", request)
        assertEquals("POST", request!!.method)
        // The request is encrypted: neither the PIN nor the address travels in clear.
        assertTrue(request.body.isNotEmpty())
        assertFalse(request.body.contains(AppControlFixture.PIN) || request.body.contains("recovery@example.com"))
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(app.getString(R.string.recovery_email_send), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        const val BANK = "com.example.bank"
    }
}
