package unnamed

import androidx.navigation.fragment.findNavController
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.WatcherService
import de.melteza.mobilesecurity.dashboard.view.DashboardFragment

class ScanEngineObserver(private val fragment: DashboardFragment) {

    /**
     * Handles every scan event on the collecting coroutine; requireContext throws if the fragment
     * is no longer attached.
     */
    suspend fun observe() {

        WatcherService.stateHolder.events.collect { scanEvent ->
            when (scanEvent) {

                is ScanEvent.ScanProgressEvent -> {
                    // Fraction done, e.g. 3 of 12 gives 0.25; a total of 0 gives NaN or Infinity
                    // from float division.
                    val progress = scanEvent.progress.current.toFloat() / scanEvent.progress.total
                    fragment.binding?.scanButton.setProgress(progress)

                    // The title is shown when present, otherwise the name.
                    var msg = scanEvent.progress.title
                    if (msg == null) msg = scanEvent.progress.name
                    fragment.binding?.scanButton.setText(msg)
                }

                is ScanEvent.ScanFailedEvent -> {
                    fragment.binding?.scanButton.setScanning(false)
                    val msg = fragment.requireContext().getString(R.string.app_start_scan_error)
                    fragment.showSnackbar(msg)
                }

                is ScanEvent.ScanStoppedEvent -> {
                    val msg = fragment.requireContext().getString(R.string.app_scan_stopped)
                    fragment.showSnackbar(msg)
                }

                is ScanEvent.ScanFinishedEvent -> {
                    // The scan UI is reset before the button state is chosen from the success
                    // flag.
                    fragment.resetScanUi()
                    if (scanEvent.success) {
                        fragment.binding?.scanButton.setScanning(false)
                        fragment.findNavController().navigate(R.id.scanResultsFragment)
                    } else {
                        fragment.binding?.scanButton.setScanning(true)
                    }
                }

                is ScanEvent.SessionEvent -> {
                    val session = scanEvent.session
                    // The class name and, for a CloudScanRequest, its param are stored before
                    // showMissingSignaturesDialog is called.
                    if (session.isActive()) {
                        fragment.missingSignaturesResumeScan = session::class.simpleName
                        if (session is CloudScanRequest) {
                            fragment.missingSignaturesResumeScanParam = session.param
                        }
                        fragment.showMissingSignaturesDialog()
                    } else {
                        fragment.binding?.scanButton.setScanning(false)
                    }
                }
            }
        }
    }
}
