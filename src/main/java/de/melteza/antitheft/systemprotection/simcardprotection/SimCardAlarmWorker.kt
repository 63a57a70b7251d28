/*
 * WorkManager job that checks the SIM cards when SIM protection is active in AntiTheftPreferences.
 * If SimCardProtection reports that the SIM cards changed, it starts AlarmPlayerService as a
 * foreground service with the SIM_CARD_PROTECTION_TRIGGER extra set.
 */
package de.melteza.antitheft.systemprotection.simcardprotection

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.melteza.antitheft.mobilesecuritycenter.alarm.AlarmPlayerService
import de.melteza.antitheft.preferences.AntiTheftPreferences
import unnamed.SimCardProtection

class SimCardAlarmWorker(private val context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    /**
     * Both helpers are built lazily from the worker's context on first use in doWork.
     */
    private val simCardProtection: SimCardProtection by lazy { SimCardProtection(context) }
    private val settings: AntiTheftPreferences by lazy { AntiTheftPreferences(context) }

    override fun doWork(): Result {

        if (settings.isSimProtectionActive()) {
            if (!simCardProtection.simCardsUnchanged()) {
                // trigger the SIM card alarm
                val intent = Intent(simCardProtection.context, AlarmPlayerService::class.java)
                // Marks the start request as coming from the SIM check.
                intent.putExtra("SIM_CARD_PROTECTION_TRIGGER", true)
                simCardProtection.context.startForegroundService(intent)
            }
        }

        // Success is reported whether or not the alarm started, so WorkManager does not retry this
        // work.
        return Result.success()
    }
}
