/*
 * Starts an automatic realtime IkarusEngine scan, choosing the request type from the class name
 * saved in missingSignaturesResumeScan, then clears both saved fields.
 */
package unnamed

import android.content.Context
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment

suspend fun DashboardFragment.resumeScanAfterSignatureUpdate(context: Context) {
    IkarusEngine.startScan(context, when (missingSignaturesResumeScan) {
        ScanRequest::class.qualifiedName -> ScanRequest(isAutomaticRealtimeScan = true)
        CloudScanRequest::class.qualifiedName -> CloudScanRequest(missingSignaturesResumeScanParam ?: "", isAutomaticRealtimeScan = true)
        else -> DefaultScanRequest(isAutomaticRealtimeScan = true)
    })
    // Once these are cleared, a repeat call reaches the else branch and starts a
    // DefaultScanRequest.
    missingSignaturesResumeScan = null
    missingSignaturesResumeScanParam = null
}
