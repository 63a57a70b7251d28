package de.melteza.mobilesecurity.scan.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import de.melteza.mobilesecurity.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdminHelper
import unnamed.LocationProvider
import unnamed.NotificationChannelSetup
import unnamed.NotificationRequest
import unnamed.PackageAddedHandler
import unnamed.PreferenceNames
import unnamed.ReceiverRegistryOwner
import unnamed.ScanReportScheduler
import unnamed.StoragePermission
import unnamed.ba3
import unnamed.scanNewPackage

class PackageModifiedBroadcastReceiver : BroadcastReceiver() {
    private val lock = PackageAddedHandler()
    lateinit var scanInteractor: ScanReportScheduler

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as? ReceiverRegistryOwner)?.receiverRegistry()
            ?.attachReceiver(this)
        // Acts only when this boolean preference is set; a missing value counts as false.
        if (context.getSharedPreferences(PreferenceNames.defaultName(context), 0)
                .getBoolean(context.getString(R.string.id_real_time_protection_kill), false)
        ) {
            // A null action becomes empty and never matches; the comparison ignores case.
            if (intent.action.orEmpty().equals(ACTION_PACKAGE_ADDED, ignoreCase = true)) {
                // Strip the "package:" scheme prefix
                var packageFilepath = ""
                val dataString = intent.dataString
                // For "package:com.example.app", dropping 8 characters leaves "com.example.app".
                // Null or shorter data leaves an empty string.
                if (dataString != null && !TextUtils.isEmpty(dataString) && dataString.length >= 8) {
                    packageFilepath = dataString.substring(8)
                }

                if (AdminHelper().hasPermission(
                        context,
                        StoragePermission()
                    )
                ) {
                    // The scan runs on the IO dispatcher, so onReceive returns before it finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        scanNewPackage(context, packageFilepath)
                    }
                } else {
                    /**
                     * If App has no Storage Permission, a Notification is shown to tell the user
                     */
                    NotificationChannelSetup(
                        ba3(context),
                        LocationProvider(context)
                    ).createNotification(
                        NotificationRequest(
                            context,
                            2
                        ), context
                    )
                }
            }
        }
    }
}

const val ACTION_PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED"
