/*
 * Drives the dashboard's scan button and messages from scan engine output. Engine progress values
 * are wrapped as progress events and merged with the engine's event flow, so a single when handles
 * both. Progress updates the button's fill and text, and failure or stop shows a snackbar. A
 * finished scan either opens the results or keeps the button scanning. A skipped scan may record
 * resume details on the fragment and show the missing-signatures dialog.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import de.melteza.ikaruswrapper.IkarusEngine
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class ScanEngineObserver(private val fragment: DashboardFragment) {

    suspend fun observe() {

        // Collecting suspends until both merged flows complete or the calling coroutine is
        // cancelled.
        merge(IkarusEngine.progressFlow.map { ScanEvent.ScanProgressEvent(it) }, IkarusEngine.events).collect { scanEvent ->
            when (scanEvent) {

                is ScanEvent.ScanProgressEvent -> {
                    // This is the share of files done: 25 of 100 gives 0.25. With totalFiles 0,
                    // float division gives NaN or Infinity instead of throwing.
                    val progress = scanEvent.progress.filesScanned.toFloat() / scanEvent.progress.totalFiles
                    fragment.binding?.scanButton?.setProgress(progress)

                    // An empty feature name becomes null, so the progress message is shown
                    // instead.
                    var msg: String? = scanEvent.progress.featureName.ifEmpty { null }
                    if (msg == null) msg = scanEvent.progress.message
                    fragment.binding?.scanButton?.setText(msg)
                }

                is ScanEvent.ScanFailedEvent -> {
                    fragment.binding?.scanButton?.setScanning(false)
                    val msg = fragment.requireContext().getString(R.string.app_start_scan_error)
                    fragment.showSnackbar(msg)
                }

                is ScanEvent.ScanStoppedEvent -> {
                    fragment.binding?.scanButton?.setScanning(false)
                    val msg = fragment.requireContext().getString(R.string.app_scan_stopped)
                    fragment.showSnackbar(msg)
                }

                is ScanEvent.ScanFinishedEvent -> {
                    fragment.resetScanUi()
                    // A scan that found infections opens the results; a clean one plays the clean
                    // animation.
                    if (scanEvent.infections.isNotEmpty()) {
                        fragment.binding?.scanButton?.setScanning(false)
                        fragment.findNavController().navigate(R.id.scanResultsFragment)
                    } else {
                        fragment.binding?.scanButton?.setScanning(true)
                    }
                }

                is ScanEvent.ScanSkippedEvent -> {
                    val session = scanEvent.session
                    // An active session stores its class name, and for a cloud request also its
                    // param, in the fragment before the dialog opens. An inactive one only stops
                    // the button.
                    if (session.isActive()) {
                        fragment.missingSignaturesResumeScan = session::class.qualifiedName
                        if (session is CloudScanRequest) {
                            fragment.missingSignaturesResumeScanParam = session.param
                        }
                        fragment.showMissingSignaturesDialog()
                    } else {
                        fragment.binding?.scanButton?.setScanning(false)
                    }
                }

                is ScanEvent.SessionEvent -> {
                    // Any other session event only ends the button's scanning state.
                    fragment.binding?.scanButton?.setScanning(false)
                }
            }
        }
    }
}
