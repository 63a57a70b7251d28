package unnamed

import android.content.Context
import de.melteza.ikaruswrapper.IkarusEngine

/** Queues the scan of a newly installed app (PackageModifiedBroadcastReceiver), by package name. */
fun scanNewPackage(context: Context, packageName: String) {
    IkarusEngine.startScan(context, CloudScanRequest(packageName, false))
}
