package de.melteza.mobilesecurity.tracking

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MatomoTrackerWrapper

/**
 * The tracking consent dialog answers its host with the user's choice; the host stores it (as the
 * information screen and the legal agreement's presenter do, by setTrackingAllowed), and the
 * tracker, built with the stored consent as the app builds it, sends events or stays silent.
 */
@RunWith(RobolectricTestRunner::class)
class ActivateTrackingDialogTest {

    @Test
    fun theStoredChoiceDecidesWhetherTheTrackerSends() {
        SecurePreferences.instance = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val consent = SecurePreferences.getInstance(activity)
        activity.supportFragmentManager.setFragmentResultListener("TRACKING_DIALOG_KEY", activity) { _, result ->
            consent.setTrackingAllowed(result.getBoolean("TRACKING_DIALOG_ENABLED"))
        }
        val answer = { buttonId: Int ->
            val dialog = ActivateTrackingDialog()
            dialog.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            // Only a button closes it.
            assertFalse(shadowOf(dialog.requireDialog()).isCancelable)
            dialog.requireDialog().findViewById<Button>(buttonId).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val trackEvent = {
            MatomoTrackerWrapper(activity, false, consent.isTrackingAllowed())
                .trackEvent(MatomoTrackerWrapper.TrackingEvent.SIGNATURE_UPDATE, null, null)
        }

        answer(R.id.ok_button_dialog)
        assertTrue(consent.isTrackingAllowed())
        val sent = Tracker.dispatched().size
        trackEvent()
        assertEquals(sent + 1, Tracker.dispatched().size)

        answer(R.id.disable_button_dialog)
        assertFalse(consent.isTrackingAllowed())
        trackEvent()
        assertEquals(sent + 1, Tracker.dispatched().size)
    }
}
