package unnamed

import android.content.Context
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/** The device id the account store holds (SecurePreferences.getDeviceId). */
class DeviceIdStore(private val context: Context) {
    /** The stored device id, or defaultValue while none is stored. */
    fun read(defaultValue: String): String =
        SecurePreferences.getInstance(context).getDeviceId().ifEmpty { defaultValue }
}
