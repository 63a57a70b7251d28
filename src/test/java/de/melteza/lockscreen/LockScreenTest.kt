package de.melteza.lockscreen

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import de.melteza.mobilesecurity.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.LockScreenState

/** A protected app comes to the foreground: the watch covers it with the PIN pad. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(BANK)
        fixture.install(MAIL)
        fixture.protect(BANK)
    }

    @After
    fun tearDown() = fixture.tearDown()

    private fun coverProtectedApp(): LockScreenService = fixture.cover(BANK)

    /** Presses the pad's buttons: "zero" to "eight" append 1 to 9 and "nine" appends 0. */
    private fun LockScreenService.enter(pin: String) {
        val buttons = intArrayOf(R.id.nine, R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight)
        pin.forEach { view.findViewById<View>(buttons[it - '0']).performClick() }
        view.findViewById<View>(R.id.back_button).performClick()
    }

    private fun LockScreenService.pinError(): CharSequence? = view.findViewById<TextInputLayout>(R.id.error_message).error

    @Test
    fun protectedAppInTheForegroundIsCoveredByThePinPad() {
        val service = coverProtectedApp()

        assertTrue(LockScreenState.lockActive.get())
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(service.windowManager).views.contains(service.view))
        assertEquals(BANK, service.textViewAppName.text.toString())
        assertEquals(LockScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun rightPinUnlocksOpensTheAppAndEndsTheLockScreen() {
        val service = coverProtectedApp()
        shadowOf(app).nextStartedActivity

        service.enter(AppControlFixture.PIN)

        assertTrue(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(BANK, shadowOf(app).nextStartedActivity.component!!.packageName)
        assertFalse(LockScreenState.lockActive.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun wrongPinIsRefusedAndThePadRestsForThreeSeconds() {
        val service = coverProtectedApp()

        service.enter("9999")

        assertFalse(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(app.getString(R.string.old_pin_incorrect), service.pinError())
        assertEquals("", service.view.findViewById<EditText>(R.id.edit_text).text.toString())
        assertFalse(service.view.findViewById<View>(R.id.zero).isEnabled)
        assertTrue(LockScreenState.lockActive.get())
        // A wrong PIN is no intruder: only leaving the lock screen counts one.
        val intruders = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.key_number_of_intruders), 0)
        assertEquals(0, intruders)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(service.view.findViewById<View>(R.id.zero).isEnabled)
        assertFalse(service.inputBlocked)
    }

    @Test
    fun backOnThePinPadGoesHomeAndCountsOneUnauthorizedAttempt() {
        val service = coverProtectedApp()
        shadowOf(app).nextStartedActivity

        repeat(2) {
            service.view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            service.view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }

        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        val intruders = PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getString(R.string.key_number_of_intruders), 0)
        assertEquals(1, intruders)
        assertFalse(fixture.entry(BANK)!!.isUnlocked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun emptyFieldGetsTheWrongPinAnswer() {
        val service = coverProtectedApp()

        service.enter("")

        assertFalse(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(app.getString(R.string.old_pin_incorrect), service.pinError())
    }

    @Test
    fun anUnlockedAppIsLockedAgainWhenTheUserLeavesIt() {
        fixture.protect(BANK, unlocked = true)
        fixture.startWatch()
        fixture.bringToForeground(MAIL)

        val end = System.currentTimeMillis() + 5000
        while (fixture.entry(BANK)!!.isUnlocked && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse(fixture.entry(BANK)!!.isUnlocked)
    }

    companion object {
        const val BANK = "com.example.bank"
        const val MAIL = "com.example.mail"
    }
}
