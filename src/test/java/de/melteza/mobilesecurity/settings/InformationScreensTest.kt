package de.melteza.mobilesecurity.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.advancedlogging.AdvancedLogOptions
import de.melteza.mobilesecurity.information.advancedlogging.view.SubInformationAdvancedSupportFragment
import de.melteza.mobilesecurity.information.dependencies.LicenseType
import de.melteza.mobilesecurity.information.dependencies.view.DependencyLicenseFragment
import java.util.Base64
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CompositeLogger
import unnamed.ConsoleSink
import unnamed.LogCategory
import unnamed.LogLevel
import unnamed.LogOutput
import unnamed.logDebug

/** The information part's screens: the support log export and the third-party licence list. */
@RunWith(RobolectricTestRunner::class)
class InformationScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun consoleOnly() = LogOutput.configure(CompositeLogger(arrayOf(ConsoleSink(LogLevel.ERROR))))

    private fun advancedSupport(): Pair<HostActivity, SubInformationAdvancedSupportFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        return activity to activity.show(SubInformationAdvancedSupportFragment()) as SubInformationAdvancedSupportFragment
    }

    @Test
    fun theExportSharesTheLogEncryptedThroughTheFileProvider() {
        val (activity, fragment) = advancedSupport()
        // File logging on: what the app logs from now on goes to the log file.
        fragment.findPreference<SwitchPreferenceCompat>(app.getString(R.string.KEY_FILE_LOGGING))!!.performClick()
        logDebug(LogCategory.TEST, javaClass, "a line for the support team")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.KEY_EXPORT_LOG_ALLOWED), true).commit()

        fragment.findPreference<Preference>(app.getString(R.string.KEY_EXPORT_FILE_LOG))!!.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val encrypted = AdvancedLogOptions.getEncryptedLogFile(app)
        assertEquals(FileProvider.getUriForFile(app, "de.melteza.mobilesecurity.internal-provider", encrypted), uri)
        val shared = encrypted.readBytes()

        val plain = AdvancedLogOptions.getLogFile(app).readText()
        assertTrue(plain.contains("a line for the support team"))
        // version|RSA-wrapped AES key|IV|AES-CBC of the log
        val header = String(shared, Charsets.ISO_8859_1).split("|", limit = 4)
        assertEquals("1", header[0])
        assertEquals(256, Base64.getDecoder().decode(header[1]).size)
        assertEquals(16, Base64.getDecoder().decode(header[2]).size)
        assertEquals((plain.toByteArray().size / 16 + 1) * 16, header[3].toByteArray(Charsets.ISO_8859_1).size)
        assertFalse(header[3].contains("support team"))
    }

    @Test
    fun withoutDebugModeTheExportIsRefused() {
        val (activity, fragment) = advancedSupport()

        fragment.findPreference<Preference>(app.getString(R.string.KEY_EXPORT_FILE_LOG))!!.performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(AdvancedLogOptions.getLogFile(app).parentFile!!.resolve("encrypted").exists())
    }

    @Test
    fun theLicenceListShowsTheAssetsLibrariesAndOpensALicence() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = activity.show(DependencyLicenseFragment()) as DependencyLicenseFragment
        shadowOf(Looper.getMainLooper()).idle()
        val asset = JSONArray(app.assets.open("open_source_licenses.json").reader().readText())
        val list = fragment.requireView() as RecyclerView
        assertEquals(asset.length(), list.adapter!!.itemCount)

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(asset.getJSONObject(0).getString("project"), first.findViewById<TextView>(R.id.dependency_license_project).text)
        first.findViewById<TextView>(R.id.dependency_license_license_link).performClick()

        assertEquals(LicenseType.APACHE_2, fragment.selectedLicense)
        assertTrue(fragment.licenseDialog!!.isShowing)
    }
}
