package de.melteza.antitheft.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.melteza.mobilesecurity.R

/**
 * Anti-theft's settings in the app's default preferences: the connection to the management service
 * (Mobile Security Center) and the feature switches of the anti-theft screen. Other files name this
 * class DeviceCapabilities, ProtectionSettings and unnamed.AntiTheftPreferences. Every switch is off
 * until it is set.
 */
class AntiTheftPreferences(@JvmField val context: Context) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // The same store under the names the callers use for it.
    val sharedPreferences: SharedPreferences get() = preferences
    val prefs: SharedPreferences get() = preferences

    private fun flag(keyId: Int): Boolean = preferences.getBoolean(context.getString(keyId), false)

    private fun setFlag(keyId: Int, value: Boolean) {
        preferences.edit().putBoolean(context.getString(keyId), value).apply()
    }

    /** The device is connected to the management service. */
    fun isConnected(): Boolean = flag(R.string.preference_key_antitheft_connected)

    fun setConnected(connected: Boolean) = setFlag(R.string.preference_key_antitheft_connected, connected)

    /**
     * The access key the management service gave when anti-theft connected (the SIM card and low
     * battery reports send it); "" while not connected.
     */
    fun setAccessKey(accessKey: String) {
        preferences.edit().putString(context.getString(R.string.PREF_APP_KEY), accessKey).apply()
    }

    /**
     * The management service's address, as the app's update (AppUpdateReceiver) hands it on from
     * RemotePreferences.
     */
    fun setRemoteKey(remoteKey: String) {
        preferences.edit().putString(context.getString(R.string.preference_key_antitheft_remote_key), remoteKey).apply()
    }

    fun setClientId(clientId: String) {
        preferences.edit().putString(context.getString(R.string.preference_key_antitheft_client_id), clientId).apply()
    }

    /** Whether the older anti-theft registration moved to the management service (MigrationWorker). */
    fun setMigrated(migrated: Boolean) = setFlag(R.string.preference_key_antitheft_migrated, migrated)

    /** The management service may locate the device (push LOCATE). */
    fun isRemoteLocateEnabled(): Boolean = flag(R.string.preference_key_antitheft_remote_locate)

    fun setRemoteLocateEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_remote_locate, enabled)

    /** The location is reported when the battery runs low. */
    fun isBatteryLocateEnabled(): Boolean = flag(R.string.preference_key_antitheft_battery_locate)

    fun setBatteryLocateEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_battery_locate, enabled)

    /** The management service may lock the device (push LOCK). */
    fun isLockEnabled(): Boolean = flag(R.string.preference_key_antitheft_lock)

    fun setLockEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_lock, enabled)

    /** The management service may wipe the device (push WIPE). */
    fun isWipeEnabled(): Boolean = flag(R.string.preference_key_antitheft_wipe)

    fun setWipeEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_wipe, enabled)

    /** SIM card protection watches the SIM cards for a change. */
    fun isSimProtectionActive(): Boolean = flag(R.string.preference_key_antitheft_sim_protection)

    fun setSimProtectionActive(active: Boolean) = setFlag(R.string.preference_key_antitheft_sim_protection, active)

    /** A SIM change raises the alarm. */
    fun isSimAlarmEnabled(): Boolean = flag(R.string.preference_key_antitheft_sim_alarm)

    fun setSimAlarmEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_sim_alarm, enabled)

    /** A SIM change report carries the device's location. */
    fun isSimLocateEnabled(): Boolean = flag(R.string.preference_key_antitheft_sim_locate)

    fun setSimLocateEnabled(enabled: Boolean) = setFlag(R.string.preference_key_antitheft_sim_locate, enabled)
}
