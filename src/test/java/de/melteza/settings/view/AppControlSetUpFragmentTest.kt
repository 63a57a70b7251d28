package de.melteza.settings.view

import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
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

/** App control's set-up, opened at its destination in the root graph. */
@RunWith(RobolectricTestRunner::class)
class AppControlSetUpFragmentTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        fixture.setUp()
        AppControlPreferences(app).setEnabled(false)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(R.style.Theme_MESANet)
        controller.setup()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.CVSetupFragment)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = fixture.tearDown()

    private fun type(id: Int, text: String) {
        activity.findViewById<TextInputEditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save() = activity.findViewById<Button>(R.id.button_setup_save)

    @Test
    fun savedSetUpSwitchesAppControlOnWithItsPinQuestionAndRecoveryAddress() {
        assertEquals(app.getString(R.string.appDetailInfoText, app.getString(R.string.app_name)),
            activity.findViewById<TextView>(R.id.text_setup_summary).text.toString())
        type(R.id.edit_text_pin, "2468")
        type(R.id.edit_text_pin_repeat, "2468")
        val question = activity.findViewById<AutoCompleteTextView>(R.id.dropdown_setup_question)
        question.setText(app.getString(R.string.appcontrol_security_question_3), false)
        question.onItemClickListener.onItemClick(null, null, 3, 3L)
        type(R.id.edit_text_enter_security_answer, "Elm School")
        type(R.id.edit_text_setup_email, "me@example.com")
        assertTrue(save().isEnabled)

        save().performClick()

        val preferences = AppControlPreferences(app)
        assertTrue(preferences.isEnabled())
        assertEquals("2468", preferences.getPin())
        val stored = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(3, stored.getInt(app.getString(R.string.appcontrol_pref_select_security_question), -1))
        assertEquals("elmschool", stored.getString(app.getString(R.string.appcontrol_pref_security_answer), null))
        assertFalse(stored.getBoolean(app.getString(R.string.control_app_control_start_cold_app), true))
        assertEquals("me@example.com", SecurePreferences.getInstance(app).recoveryEmail())
    }

    @Test
    fun tooShortOrDifferingPinsKeepSaveOff() {
        type(R.id.edit_text_pin, "12")
        assertEquals(app.getString(R.string.string_bdui_password_alert), activity.findViewById<TextInputLayout>(R.id.input_layout_pin).error)

        type(R.id.edit_text_pin, "1234")
        type(R.id.edit_text_pin_repeat, "1235")
        assertEquals(app.getString(R.string.string_pin_not_matching), activity.findViewById<TextInputLayout>(R.id.input_layout_pin_repeat).error)
        assertFalse(save().isEnabled)
    }
}
