package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import java.util.Date
import org.joda.time.DateTime

/**
 * The scan's settings and the last scan's figures, in the app's default preferences; the keys are
 * string resources. Other files name it ScanPreferences (the graph) and scanDateStore.
 */
class ScanSettings(@JvmField val context: Context) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun key(id: Int) = context.getString(id)

    /** Whether the periodic scan (PeriodicScanWorker, ScanScheduler) is on; off unless set. */
    var isEnabled: Boolean
        get() = preferences.getBoolean(key(R.string.settings_key_scan_periodic_enabled), false)
        set(value) = preferences.edit().putBoolean(key(R.string.settings_key_scan_periodic_enabled), value).apply()

    /** What the dashboard's and the periodic scan scan: the installed apps unless set otherwise. */
    fun getScanType(): ScanType =
        ScanType.valueById(preferences.getString(key(R.string.settings_key_scan_type), null)?.toIntOrNull() ?: ScanType.APPLICATION_SCAN.id)
            ?: ScanType.APPLICATION_SCAN

    /** The periodic scan's interval: in days, or in steps of 15 minutes when isMinuteBased. */
    fun getInterval(): Int = preferences.getInt(key(R.string.settings_key_scan_interval), 1)

    fun isMinuteBased(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_interval_minutes), false)

    fun requiresCharging(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_only_charging), false)

    /** The periodic scan waits for a battery that is not low unless it may scan on a low one. */
    fun requiresBatteryNotLow(): Boolean = !shouldScanOnLowBattery

    /** When the last scan finished; the epoch when there was none. */
    fun scanDate(): Date = Date(preferences.getLong(key(R.string.last_scan_date), 0L))

    val lastScanDate: Date
        get() = scanDate()

    /** The number of infections the last scan found that are not ignored. */
    var counter: Int
        get() = preferences.getInt(key(R.string.infection_count), 0)
        set(value) = preferences.edit().putInt(key(R.string.infection_count), value).apply()

    // The settings the management profile sets and reports (ProfileSettingsSaver), the watcher
    // slide's on-install scan, and the signature update schedule (SignaturesUpdateScheduler).

    fun setInterval(interval: Int) {
        preferences.edit().putInt(key(R.string.settings_key_scan_interval), interval).apply()
    }

    /** The profile's "scan on low battery"; on unless set, so the scan does not wait for the battery. */
    val shouldScanOnLowBattery: Boolean
        get() = preferences.getBoolean(key(R.string.settings_key_scan_on_low_battery), true)

    /** A newly installed or updated app is scanned (PackageModifiedBroadcastReceiver); off unless set. */
    var shouldScanInstallationsAndUpdates: Boolean
        get() = preferences.getBoolean(key(R.string.id_real_time_protection_kill), false)
        set(value) = preferences.edit().putBoolean(key(R.string.id_real_time_protection_kill), value).apply()

    @JvmField
    val resources: Resources = context.resources

    /** Signatures are updated over an unmetered network only. */
    fun isUnmeteredOnly(): Boolean = preferences.getBoolean(key(R.string.settings_key_signature_update_wifi_only), false)

    /** The signature update's interval in hours, or in minutes (plus 15) while isDebugMode. */
    fun getUpdateInterval(): Int = preferences.getInt(key(R.string.settings_key_signature_update_interval), 24)

    /** A minute-based signature update interval (debug mode); setting an interval in hours ends it. */
    fun isDebugMode(): Boolean = preferences.getBoolean(key(R.string.settings_key_signature_update_interval_minutes), false)

    /** The last successful signature update (SignaturesUpdateWorker), or now when there was none. */
    fun getBaseTime(): DateTime =
        DateTime(preferences.getLong(key(R.string.last_successful_signatures_update), System.currentTimeMillis()))

    /** The last successful signature update (the signature card); the epoch when there was none. */
    fun latestDate(): DateTime = DateTime(preferences.getLong(key(R.string.last_successful_signatures_update), 0L))

    // The signature update settings (SubSettingsSignatureUpdateFragment) name the settings above so
    // and write them: the interval in hours (getUpdateInterval), and the Wi-Fi only switch
    // (isUnmeteredOnly). Other files name ScanSettings' kinds of setting PraeferenzenTyp.

    fun getSignatureUpdateInterval(): Int = getUpdateInterval()

    fun isSignatureUpdateEnabled(): Boolean = isUnmeteredOnly()

    fun setSignatureUpdateEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(key(R.string.settings_key_signature_update_wifi_only), enabled).apply()

    /** Writes a setting of the given kind; an interval in hours ends a minute-based (debug) one. */
    fun putValue(value: Int, type: PraeferenzenTyp) {
        when (type) {
            PraeferenzenTyp.INTERVALL_SIGNATUR -> preferences.edit()
                .putInt(key(R.string.settings_key_signature_update_interval), value)
                .putBoolean(key(R.string.settings_key_signature_update_interval_minutes), false)
                .apply()
        }
    }

    enum class PraeferenzenTyp { INTERVALL_SIGNATUR }

    // The settings screens (SettingsFragment, SubSettingsPeriodicScanFragment,
    // SubSettingsScanTypeFragment) name the settings above so and write them.

    /** The periodic scan's switch: isEnabled. */
    fun isScheduledScanEnabled(): Boolean = isEnabled

    fun setScheduledScanEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(key(R.string.settings_key_scan_periodic_enabled), enabled).apply()

    /** Whether the scan covers the files on the device's storage; off unless set. */
    fun isScanEnabled(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_files_enabled), false)

    fun setScanEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(key(R.string.settings_key_scan_files_enabled), enabled).apply()

    fun setScanType(scanType: ScanType) =
        preferences.edit().putString(key(R.string.settings_key_scan_type), scanType.id.toString()).apply()

    fun getScanInterval(): Int = getInterval()

    fun setScanInterval(interval: Int) =
        preferences.edit().putInt(key(R.string.settings_key_scan_interval), interval).apply()

    /** The periodic scan runs only while the device charges: requiresCharging. */
    fun isActivateScanEnabled(): Boolean = requiresCharging()

    fun setActivateScanEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(key(R.string.settings_key_scan_only_charging), enabled).apply()

    /** The periodic scan waits while the battery is low: requiresBatteryNotLow. */
    fun isRestartScanEnabled(): Boolean = requiresBatteryNotLow()

    fun setRestartScanEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(key(R.string.settings_key_scan_on_low_battery), !enabled).apply()
}
