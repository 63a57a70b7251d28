/*
 * Chooses the scan engine set. ALL is used only when premium is active and the device is not
 * MDM-connected, and every other case, including premium devices under MDM, gets GDATA.
 */
package de.melteza.mobilesecurity.scan

import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.base.CorePreferences
import de.melteza.scan.enums.EngineType

class EngineTypeHandler {
    fun getEngineTypeForScan(
        corePreferences: CorePreferences,
        securePreferences: SecurePreferences
    ): EngineType {
        return if (securePreferences.accountState.isPremiumActive() && !corePreferences.isConnectedToMDM()) {
            EngineType.ALL
        } else {
            EngineType.GDATA
        }
    }
}
