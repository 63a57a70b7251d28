package de.melteza.mobilesecurity.dashboard

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import de.melteza.ikaruswrapper.IkarusWrapperPreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.activitylog.signatureupdatestate.SignatureUpdateStateCard
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.mobilesecurity.scan.ResultsScreen.Companion.waitUntil
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.UpdateManagerServer
import stubs.signatures.SignatureServer
import unnamed.ScanSettings

/**
 * The signature update's screens: the dashboard's signature card updates now against the signature
 * server stand-in and shows the new version; the settings screen stores the Wi-Fi only switch
 * and the interval, and schedules the update with them.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureUpdateScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun signatureCardsUpdateNowInstallsTheServersDatabaseAndShowsItsVersion() {
        SignatureServer.start()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        CorePreferences(app).sharedPreferences().edit()
            .putBoolean(app.getString(R.string.preference_key_core_enabled), true).commit()
        // A new process: nothing has scanned yet, the engine is the one the app's start set up.
        val dashboard = Dashboard()
        SignatureServer.accept(dashboard.mail, UpdateManagerServer.password(dashboard.mail))
        val card = dashboard.card(SignatureUpdateStateCard::class.java)
        dashboard.idle()
        assertEquals("-", card.findViewById<MaterialTextView>(R.id.viewmodel_signature_version_value).text.toString())

        card.findViewById<View>(R.id.state_card_action).performClick()

        waitUntil { IkarusWrapperPreferences(app).internalVersion == 1L }
        // The worker's result refreshes the cards (the list binds them again when laid out).
        waitUntil {
            dashboard.card(SignatureUpdateStateCard::class.java)
                .findViewById<MaterialTextView>(R.id.viewmodel_signature_version_value).text.toString() == "1"
        }
        assertEquals(SignatureServer.database(1), File(app.filesDir, "android.vdb").readText())
    }

    @Test
    fun settingsScreenStoresIntervalAndWifiOnlyForTheSchedule() {
        val dashboard = Dashboard()
        dashboard.nav.navigate(R.id.signature_update_settings_fragment)
        dashboard.idle()
        val screen = dashboard.activity.supportFragmentManager.findFragmentById(R.id.container_main)!!
            .childFragmentManager.primaryNavigationFragment as SubSettingsSignatureUpdateFragment
        val view = screen.requireView()

        view.findViewById<SwitchMaterial>(R.id.switch_signature_wifi_only).performClick()
        view.findViewById<View>(R.id.layout_signature_interval).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        picker(dialog.window!!.decorView)!!.value = 2
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dashboard.idle()

        val settings = ScanSettings(app)
        assertEquals(72, settings.getUpdateInterval())
        assertTrue(settings.isUnmeteredOnly())
        assertEquals(app.getString(R.string.scheduled, app.getString(R.string.sig_interval_72_hours)),
            view.findViewById<MaterialTextView>(R.id.text_signature_interval_summary).text.toString())
        // The picked interval is scheduled at once, with the Wi-Fi only switch's network.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE").get().single()
        assertEquals(NetworkType.UNMETERED, work.constraints.requiredNetworkType)
        assertEquals(TimeUnit.HOURS.toMillis(72), work.periodicityInfo!!.repeatIntervalMillis)
    }

    private fun picker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
