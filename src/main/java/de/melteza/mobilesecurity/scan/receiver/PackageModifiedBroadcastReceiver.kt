/*
 * Scans a newly installed package when the real-time protection flag is set in the default shared
 * preferences. For a PACKAGE_ADDED broadcast it strips the scheme from the intent data. If storage
 * permission is held, it runs scanNewPackage on an IO coroutine; otherwise it posts a notification
 * asking the user to grant the permission. Other actions, or the flag switched off, do nothing.
 */
package de.melteza.mobilesecurity.scan.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.preference.PreferenceManager
import dagger.android.HasAndroidInjector
import de.melteza.mobile.alib_permissions.controller.PermissionHandler
import de.melteza.mobilesecurity.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.NotificationChannelSetup
import unnamed.NotificationEnvironment
import unnamed.NotificationPoster
import unnamed.ScanInteractor
import unnamed.StoragePermission
import unnamed.StoragePermissionNotification
import unnamed.scanNewPackage

class PackageModifiedBroadcastReceiver : BroadcastReceiver() {
    private val lock = Any()
    @Inject
    lateinit var scanInteractor: ScanInteractor

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as? HasAndroidInjector)?.androidInjector()
            ?.inject(this)
        if (context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                .getBoolean(context.getString(R.string.id_real_time_protection_kill), false)
        ) {
            // The action is compared ignoring case, and a null action becomes an empty string,
            // which never matches.
            if (intent.action.orEmpty().equals(ACTION_PACKAGE_ADDED, ignoreCase = true)) {
                // Strip the "package:" scheme prefix
                var packageFilepath = ""
                val dataString = intent.dataString
                // Eight is the length of "package:", and the prefix itself is not checked, only
                // cut by position, so "package:com.x" becomes "com.x". Shorter data leaves the
                // path empty, and that empty path is still passed to the scan.
                if (dataString != null && !TextUtils.isEmpty(dataString) && dataString.length >= 8) {
                    packageFilepath = dataString.substring(8)
                }

                if (PermissionHandler().hasPermission(
                        context,
                        StoragePermission()
                    )
                ) {
                    // The scan runs in a new scope on the IO dispatcher, so onReceive returns
                    // without waiting for it to finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        scanNewPackage(context, packageFilepath)
                    }
                } else {
                    /**
                     * If App has no Storage Permission, a Notification is shown to tell the user
                     */
                    NotificationChannelSetup(
                        NotificationPoster(context),
                        NotificationEnvironment(context)
                    ).createNotification(
                        StoragePermissionNotification(
                            context
                        ), context
                    )
                }
            }
        }
    }
}

const val ACTION_PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED"
