/*
 * Handles the broadcast sent when this app's own package is replaced by an update. It injects its
 * dependencies and, outside debug builds, reports basic information. It then copies the MDM server
 * URL from the remote preferences into the anti-theft remote key and schedules the periodic
 * signature update again. Any other action is ignored.
 */
package de.melteza.mobilesecurity.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import javax.inject.Inject
import unnamed.BasicInfoTracker
import unnamed.BuildFlags
import unnamed.SignaturesUpdateScheduler

class AppUpdateReceiver : BroadcastReceiver() {
    @Inject
    lateinit var trackInteractor: BasicInfoTracker
    @Inject
    lateinit var antiTheftPreferences: AntiTheftPreferences
    @Inject
    lateinit var schedulerPeriodicSignaturesUpdate: SignaturesUpdateScheduler
    @Inject
    lateinit var remotePreferences: RemotePreferences
    override fun onReceive(ctx: Context, i: Intent) {
        if (i.action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            // Injection runs only after the action check, so the lateinit fields are set only for
            // this one action.
            AndroidInjection.inject(this, ctx)
            if (!BuildFlags.isDebugBuild) {
                trackInteractor.trackBasicInformation()
            }
            antiTheftPreferences.setRemoteKey(remotePreferences.mdmServerUrl)
            schedulerPeriodicSignaturesUpdate.schedule()
        }
    }
}
