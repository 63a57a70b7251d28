/*
 * Handles the SIM_STATE_CHANGED broadcast. When the account state in SecurePreferences is
 * REGISTERED, the intent goes to SimCardProtection.onSimStateChanged; otherwise a warning is
 * logged. The shared SecurePreferences instance is created and published on first use.
 */
package de.melteza.antitheft.systemprotection.simcardprotection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import unnamed.LogCategory
import unnamed.LogLevel
import unnamed.SimCardProtection
import unnamed.logEvent
import unnamed.logInfo
import unnamed.logErrorWithThrowable

/**
 * Receives SIM state changes and passes them on while the account is registered.
 */
class SimCardChangeReceiver() : BroadcastReceiver() {

    /**
     * On receive.
     *
     * Handles sim state broadcast events.
     *
     * @param context Context
     * @param intent Intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action
        // Putting the constant first also rejects a null action without a null check; every other
        // broadcast is ignored.
        if ("android.intent.action.SIM_STATE_CHANGED" != action) return

        // Built before the account check, so it is constructed even when the event is then
        // dropped.
        val simCardProtection = SimCardProtection(context)

        logInfo(
            LogCategory.SIM_CARD,
            SimCardChangeReceiver::class.java,
            "Sim Card change triggered."
        )

        // Any exception from the preferences lookup or the SIM handling is logged here and not
        // rethrown out of onReceive.
        try{
            var controller = SecurePreferences.instance
            if (controller == null) {
                controller = SecurePreferences(context)
                SecurePreferences.instance = controller
            }

            if (controller.getAccountState() == AccountState.REGISTERED) {
                simCardProtection.onSimStateChanged(intent)
            } else {
                logEvent(
                    LogLevel.WARNING,
                    LogCategory.SIM_CARD,
                    SimCardChangeReceiver::class.java,
                    "Account state not registered at sim change event."
                )
            }
        } catch(e: Exception) {
            logErrorWithThrowable(
                LogCategory.SIM_CARD,
                SimCardChangeReceiver::class.java,
                "Error by receive sim card change event",
                e
            )
        }
    }
}
