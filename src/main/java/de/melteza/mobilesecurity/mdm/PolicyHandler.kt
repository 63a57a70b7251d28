package de.melteza.mobilesecurity.mdm

import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import de.melteza.mobilesecurity.business.RemotePreferences
import unnamed.WifiEncryptionType

/**
 * The Wi-Fi network the management profile suggests to the device: settings holds the suggested
 * network (RemotePreferences), wifiManager offers and withdraws it.
 */
class PolicyHandler(context: Context, val settings: RemotePreferences) {

    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** Withdraws the suggestion made from these values (API 29 and later); with no SSID nothing was suggested. */
    fun removeSuggestion(ssid: String, password: String, encryptionType: WifiEncryptionType) {
        if (ssid.isEmpty()) return
        wifiManager.removeNetworkSuggestions(listOf(createSuggestion(ssid, password, encryptionType)))
    }

    companion object {
        /**
         * WPA and WPA2 networks take a WPA2 passphrase, WPA3 its own; suggestions know no WEP, so a
         * WEP network, like an open one, is suggested without a key.
         */
        @JvmStatic
        fun createSuggestion(ssid: String, password: String, encryptionType: WifiEncryptionType): WifiNetworkSuggestion {
            val builder = WifiNetworkSuggestion.Builder().setSsid(ssid)
            when (encryptionType) {
                WifiEncryptionType.WPA, WifiEncryptionType.WPA_2 -> builder.setWpa2Passphrase(password)
                WifiEncryptionType.WPA_3 -> builder.setWpa3Passphrase(password)
                WifiEncryptionType.WEP, WifiEncryptionType.NO_ENCRYPTION -> Unit
            }
            return builder.build()
        }
    }
}
