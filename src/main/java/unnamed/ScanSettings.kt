package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.mobilesecurity.R
import java.util.Date

/**
 * The scan's settings and the last scan's figures, in the app's default preferences; the keys are
 * string resources. Other files name it ScanPreferences (the graph) and scanDateStore.
 */
class ScanSettings(@JvmField val context: Context) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun key(id: Int) = context.getString(id)

    /** Whether the periodic scan (PeriodicScanWorker, ScanScheduler) is on; off unless set. */
    val isEnabled: Boolean
        get() = preferences.getBoolean(key(R.string.settings_key_scan_periodic_enabled), false)

    /** What the dashboard's and the periodic scan scan: the installed apps unless set otherwise. */
    fun getScanType(): ScanType =
        ScanType.valueById(preferences.getInt(key(R.string.settings_key_scan_type), ScanType.APPLICATION_SCAN.id))
            ?: ScanType.APPLICATION_SCAN

    /** The periodic scan's interval: in days, or in steps of 15 minutes when isMinuteBased. */
    fun getInterval(): Int = preferences.getInt(key(R.string.settings_key_scan_interval), 1)

    fun isMinuteBased(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_interval_minutes), false)

    fun requiresCharging(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_only_charging), false)

    fun requiresBatteryNotLow(): Boolean = preferences.getBoolean(key(R.string.settings_key_scan_battery_not_low), false)

    /** When the last scan finished; the epoch when there was none. */
    fun scanDate(): Date = Date(preferences.getLong(key(R.string.last_scan_date), 0L))

    val lastScanDate: Date
        get() = scanDate()

    /** The number of infections the last scan found that are not ignored. */
    var counter: Int
        get() = preferences.getInt(key(R.string.infection_count), 0)
        set(value) = preferences.edit().putInt(key(R.string.infection_count), value).apply()
}
