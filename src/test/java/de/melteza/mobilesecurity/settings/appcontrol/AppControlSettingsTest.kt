package de.melteza.mobilesecurity.settings.appcontrol

import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.melteza.AppControlPreferences
import de.melteza.lockscreen.AppControlFixture
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App control's settings screens (PIN, recovery e-mail, security question) at their destinations. */
@RunWith(RobolectricTestRunner::class)
class AppControlSettingsTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() = fixture.setUp()

    @After
    fun tearDown() = fixture.tearDown()

    private fun open(destination: Int) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(R.style.Theme_MESANet)
        controller.setup()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(destination)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<TextInputEditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun button(id: Int) = activity.findViewById<Button>(id)

    @Test
    fun pinChangesOnlyAfterThePinInUse() {
        open(R.id.subSettingsAppControlPINFragment)
        type(R.id.edit_text_enter_old_pin, "9999")
        type(R.id.edit_text_pin, "5678")
        type(R.id.edit_text_enter_new_pin_repeat, "5678")
        assertEquals(app.getString(R.string.old_pin_incorrect), activity.findViewById<TextInputLayout>(R.id.input_layout_old_pin).error)
        assertFalse(button(R.id.btn_settings_app_control_save_pin).isEnabled)

        type(R.id.edit_text_enter_old_pin, AppControlFixture.PIN)
        assertTrue(button(R.id.btn_settings_app_control_save_pin).isEnabled)
        button(R.id.btn_settings_app_control_save_pin).performClick()

        assertEquals("5678", AppControlPreferences(app).getPin())
    }

    @Test
    fun recoveryAddressIsSavedOnlyWhenItIsAnAddress() {
        open(R.id.subSettingsAppControlRecoveryEmailFragment)
        type(R.id.edit_text_enter_new_recovery_email, "not an address")
        assertFalse(button(R.id.btn_settings_app_control_save_email).isEnabled)

        type(R.id.edit_text_enter_new_recovery_email, "new@example.com")
        button(R.id.btn_settings_app_control_save_email).performClick()

        assertEquals("new@example.com", SecurePreferences.getInstance(app).recoveryEmail())
    }

    @Test
    fun securityQuestionChangesOnlyAfterThePinInUse() {
        open(R.id.subSettingsAppControlSecurityQuestionFragment)
        val question = activity.findViewById<AutoCompleteTextView>(R.id.filled_exposed_dropdown_security_question)
        question.onItemClickListener.onItemClick(null, null, 2, 2L)
        type(R.id.edit_text_enter_security_answer, "Blue Whale")
        type(R.id.edit_text_enter_actual_pin, "0000")
        assertEquals(app.getString(R.string.appcontrol_wrong_pin),
            activity.findViewById<TextInputLayout>(R.id.text_input_layout_settings_security_question_actual_pin).error)
        assertFalse(button(R.id.btn_settings_app_control_save_question).isEnabled)

        type(R.id.edit_text_enter_actual_pin, AppControlFixture.PIN)
        button(R.id.btn_settings_app_control_save_question).performClick()

        val stored = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(2, stored.getInt(app.getString(R.string.appcontrol_pref_select_security_question), -1))
        assertEquals("bluewhale", stored.getString(app.getString(R.string.appcontrol_pref_security_answer), null))
    }
}
