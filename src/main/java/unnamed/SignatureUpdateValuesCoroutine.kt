/*
 * Fills a SignatureUpdateStateCard's date and version slots from preferences, choosing one of two
 * branches by whether the signature worker is running. The version comes from a stored long and
 * shows as "-" when it is zero or absent. While the worker runs, the date slot shows a localized
 * running message at NORMAL level and the card stops taking clicks. Otherwise the card is
 * clickable and the date slot shows the latest scan time, colored by its age in days. Both
 * branches store the status in signatureDateValue, bind it with bindStatus and set the version
 * text in the NORMAL color.
 */
package unnamed

import android.app.LocaleManager
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.activitylog.signatureupdatestate.SignatureUpdateStateCard
import java.text.DateFormat
import org.joda.time.DateTime
import org.joda.time.Days

suspend fun SignatureUpdateStateCard.signatureUpdateValues(signatureWorkerRunning: Boolean) {
    val defaultVersion = 0L
    val preferences = SignatureUpdateStateCard.ikarusPreferencesOf(this).preferences
    // A missing key yields 0, which the next step turns into "-".
    val internalVersion = preferences.getLong("IKARUS_INTERNAL_VERSION", defaultVersion)
    val versionString = if (internalVersion == 0L) {
        "-"
    } else {
        internalVersion.toString()
    }

    if (signatureWorkerRunning) {
        val context = context
        // On API 33 and up the app locales come from LocaleManager, or an empty list if that
        // service is absent; older releases read the locales that AppCompatDelegate holds.
        val locales: LocaleListCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val systemService = context.getSystemService("locale")
            if (systemService != null) {
                LocaleListCompat.wrap((systemService as LocaleManager).applicationLocales)
            } else {
                LocaleListCompat.getEmptyLocaleList()
            }
        } else {
            AppCompatDelegate.getApplicationLocales()
        }

        // Only on API 32 and lower, and only with a non-empty app locale list, is a context built
        // whose configuration carries those locales, so the running message resolves in that
        // language.
        val localizedContext = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && !locales.isEmpty) {
            val configuration = context.resources.configuration
            // The copy keeps the context's own configuration object unchanged.
            val localeConfiguration = Configuration(configuration)
            localeConfiguration.setLocales(locales.unwrap() as LocaleList)
            context.createConfigurationContext(localeConfiguration)
        } else {
            context
        }
        val msg = localizedContext.getString(R.string.bkgnd_scan_running)
        val updateStateValue = StatusItem(msg, StatusLevel.NORMAL)
        signatureDateValue = updateStateValue
        bindStatus(SignatureUpdateStateCard.signatureDateViewOf(this), signatureDateValue)
        val signatureVersionView = SignatureUpdateStateCard.signatureVersionViewOf(this)
        if (signatureVersionView != null) {
            signatureVersionView.setText(versionString)
            signatureVersionView.setTextColor(context.getColor(StatusLevel.NORMAL.colorValue))
        }
        // Clicks stay off while the worker runs; the other branch turns them back on.
        isClickable = false
    } else {
        isClickable = true
        val scanPreferences = SignatureUpdateStateCard.scanPreferencesOf(this)
        val latestScanTimestamp = scanPreferences.latestDate()
        evaluator
        val dateTimeInstance = DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT
        )
        val latestScanDateString = dateTimeInstance.format(latestScanTimestamp.toDate())
        // Counts whole calendar days from the scan's local date to today; a scan dated after today
        // gives a negative count.
        val daysSinceUpdate = Days.daysBetween(
            latestScanTimestamp.toLocalDate(),
            DateTime().toLocalDate()
        ).getDays()
        // Example: a scan 2 days ago gives 2, so POSITIVE; counts 0 to 3 are positive.
        val updateStateValue = if (daysSinceUpdate >= 0 && daysSinceUpdate < 4) {
            StatusItem(latestScanDateString, StatusLevel.POSITIVE)
        } else {
            // Counts again from a DateTime built from the same timestamp; for example, 6 days
            // gives WARNING.
            val daysSinceLastScan = Days.daysBetween(
                DateTime(latestScanTimestamp).toLocalDate(),
                DateTime().toLocalDate()
            ).getDays()
            if (daysSinceLastScan in 4..7) {
                StatusItem(latestScanDateString, StatusLevel.WARNING)
            } else if (latestScanTimestamp.isAfter(978565740L)) { // Magic number for a very old date
                StatusItem(latestScanDateString, StatusLevel.ERROR)
            } else {
                StatusItem("-", StatusLevel.NORMAL)
            }
        }

        signatureDateValue = updateStateValue
        val signatureDateView = SignatureUpdateStateCard.signatureDateViewOf(this)
        bindStatus(signatureDateView, signatureDateValue)
        val signatureVersionView = SignatureUpdateStateCard.signatureVersionViewOf(this)
        if (signatureVersionView != null) {
            signatureVersionView.setText(versionString)
            signatureVersionView.setTextColor(context.getColor(StatusLevel.NORMAL.colorValue))
        }
    }
}
