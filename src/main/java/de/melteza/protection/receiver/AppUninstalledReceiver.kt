/*
 * Removes a package's stored app control entry once the system reports that package fully removed.
 */
package de.melteza.protection.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.melteza.protection.database.b2c.AppControlDatabase
import kotlinx.coroutines.runBlocking

class AppUninstalledReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent : Intent?) {
            if (intent?.action == Intent.ACTION_PACKAGE_FULLY_REMOVED) {
                // For the data URI package:com.example.app, the scheme-specific part is
                // com.example.app.
                val deletedAppPackageName = intent.data?.encodedSchemeSpecificPart
                if (!deletedAppPackageName.isNullOrEmpty() && context != null) {
                    // runBlocking holds onReceive until the delete finishes, because the
                    // receiver's work is over once onReceive returns.
                    runBlocking {
                        AppControlDatabase.Companion.getInstance(context).getAppControlDao().deleteByPackageName(deletedAppPackageName)
                    }
                }
            }
    }
}
