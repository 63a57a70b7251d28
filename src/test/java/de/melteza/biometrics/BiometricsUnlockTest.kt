package de.melteza.biometrics

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import de.melteza.lockscreen.AppControlFixture
import de.melteza.mobilesecurity.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** With biometrics allowed, the lock screen offers them; a match unlocks and opens the app. */
@RunWith(RobolectricTestRunner::class)
class BiometricsUnlockTest {

    private val fixture = AppControlFixture()
    private val app get() = fixture.app

    @Before
    fun setUp() {
        fixture.setUp()
        fixture.install(BANK)
        fixture.protect(BANK)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.appcontrol_pref_use_biometrics), true)
            .apply()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @After
    fun tearDown() = fixture.tearDown()

    @Test
    fun matchingBiometricsUnlockAndOpenTheApp() {
        val service = fixture.cover(BANK)
        shadowOf(app).nextStartedActivity
        val button = service.view.findViewById<View>(R.id.back_button_fab)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BiometricsActivity::class.java.name, intent.component!!.className)
        assertEquals(BANK, intent.getStringExtra("package_to_open"))

        val activity = Robolectric.buildActivity(BiometricsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fixture.entry(BANK)!!.isUnlocked)
        assertEquals(BANK, shadowOf(app).nextStartedActivity.component!!.packageName)
        assertTrue(activity.isFinishing)
    }

    companion object {
        const val BANK = "com.example.bank"
    }
}
