package de.melteza.mobilesecurity.scan.mii.view

import de.melteza.mobilesecurity.R
import unnamed.ScanSettings as ScanPreferences

/**
 * Keeps the user's answer to the MII dialog in the scan's preferences: whether the MII
 * information was accepted, and whether the dialog shall not be shown again.
 */
class MiiDialogInteractor(private val scanPreferences: ScanPreferences) {

    fun setMiiAccepted(accepted: Boolean) {
        val key = scanPreferences.context.getString(R.string.settings_key_mii_accepted)
        scanPreferences.preferences.edit().putBoolean(key, accepted).apply()
    }

    fun setDoNotShowAgain(doNotShowAgain: Boolean) {
        val key = scanPreferences.context.getString(R.string.settings_key_mii_do_not_show_again)
        scanPreferences.preferences.edit().putBoolean(key, doNotShowAgain).apply()
    }
}
