package de.melteza.mobilesecurity.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.debugmode.authenticaton.DebugAuthenticationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceKey

/** The debug mode's password screen refuses what DebugAuthenticator does not accept. */
@RunWith(RobolectricTestRunner::class)
class DebugAuthenticationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWrongPasswordIsRefusedAndTheDebugModeStaysLocked() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val navController = activity.navigateFrom(R.id.passwordFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DebugAuthenticationFragment)

        for (attempt in listOf("no separator", "a#b", "a#b#c")) {
            activity.findViewById<TextInputEditText>(R.id.input_password).setText(attempt)
            activity.findViewById<MaterialButton>(R.id.button_login).performClick()

            assertEquals(app.getString(R.string.debug_authentication_wrong_password), activity.findViewById<TextInputLayout>(R.id.layout_password).error)
            assertFalse(SecurePreferences(app).getPreferences().getBoolean(PreferenceKey.DEBUG_AUTHENTICATED.key, false))
            assertEquals(R.id.passwordFragment, navController.currentDestination!!.id)
        }
    }
}
