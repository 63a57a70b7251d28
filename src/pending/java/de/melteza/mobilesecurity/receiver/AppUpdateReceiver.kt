package de.melteza.mobilesecurity.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.BasicInfoTracker
import unnamed.BuildFlags
import unnamed.ProtectionSettings
import unnamed.SettingsStore
import unnamed.SharedHelpers
import unnamed.SignaturesUpdateScheduler

class AppUpdateReceiver : BroadcastReceiver() {
    lateinit var trackInteractor: BasicInfoTracker
    lateinit var antiTheftPreferences: ProtectionSettings
    lateinit var schedulerPeriodicSignaturesUpdate: SignaturesUpdateScheduler
    lateinit var remotePreferences: SettingsStore
    override fun onReceive(ctx: Context, i: Intent) {
        // Only MY_PACKAGE_REPLACED is handled; every other action is ignored.
        if (i.action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            // Injection must run before any lateinit field below is read, or the first access
            // throws.
            SharedHelpers.injectReceiver(this, ctx)
            if (!BuildFlags.isDebugBuild) {
                trackInteractor.trackBasicInfo()
            }
            antiTheftPreferences.setRemoteKey(remotePreferences.storedString)
            schedulerPeriodicSignaturesUpdate.schedule()
        }
    }
}
