/*
 * Turns the scan engine's state stream into notifications, stored statistics and
 * WatcherService.scanEvents events. Invoking the lambda collects
 * ScanEngineHolder.engine.scanStates through ScanStateCollector, which handles one ScanState at a
 * time. A progress state updates a notification with id 1, a failure cancels it, and start and
 * stop show their own notifications. A finished scan writes its counts to the statistics
 * preferences and waits 500 ms. It then either reports an empty result directly or hands non-empty
 * results to FilterInfectionsTask on an IO coroutine. FilteredInfectionsListener receives the
 * filtered list, picks in-app delivery or a result notification by foreground state, and then
 * publishes whether infections remain.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import de.melteza.mobilesecurity.WatcherService
import de.melteza.mobilesecurity.scan.results.infection.Infection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RegisterIkarusObserverLambda(
    private val scanNotifications: ScanNotifications,
    private val service: WatcherService
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the state flow emits, and each state is fully handled,
        // including the finish delay, before the next one is processed.
        ScanEngineHolder.engine.scanStates.collect(ScanStateCollector(scanNotifications, service))
    }

    private class ScanStateCollector(
        private val scanNotifications: ScanNotifications,
        private val service: WatcherService
    ) : FlowCollector<ScanState> {
        override suspend fun emit(value: ScanState) {
            when (value) {
                is ScanProgress -> {
                    val scanType = value.scanType
                    // Fraction of items done, for example 30 scanned of 120 total gives 0.25,
                    // shown below as 25 on a bar whose maximum is 100.
                    val progress = value.scannedCount.toFloat() / value.totalCount
                    // The item currently being scanned is shown when present; otherwise the
                    // engine's status text is used.
                    val contentText = value.currentItem ?: value.statusText

                    val app = scanNotifications.context

                    val nm = app.getSystemService("notification") as NotificationManager

                    // The when must cover every ScanType value, so adding a scan type requires a
                    // new title branch here.
                    val notificationTitle = when (scanType) {
                        ScanType.APPLICATION_SCAN -> app.getString(R.string.scan_state_installed_apps)
                        ScanType.SYSTEM_SCAN -> app.getString(R.string.scan_state_system)
                        ScanType.ON_INSTALL_SCAN -> app.getString(R.string.scan_state_new_apps)
                    }

                    val builder = Notification.Builder(app, "scan")
                    // Ongoing with alert-once, so the frequent progress updates replace the
                    // visible notification without alerting again each time.
                    builder.setContentTitle(notificationTitle).setSmallIcon(R.drawable.ic_dashclock).setAutoCancel(true)
                        .setOngoing(true).setOnlyAlertOnce(true)

                    // Id 1 is the same id that the failure and result paths cancel, so each update
                    // replaces the previous progress notification.
                    nm.notify(
                        1,
                        builder.setContentText(contentText).setProgress(100, (progress * 100.0f).toInt(), false).build()
                    )

                    // The progress event is emitted only after the notification has been posted.
                    WatcherService.scanEvents.emit(ScanProgressEvent(value))
                }
                is ScanStarted -> {
                    val app = scanNotifications.context
                    scanNotifications.notificationPresenter.show(ScanStartedNotification(app, 1), app)

                    WatcherService.scanEvents.emit(ScanStartedEvent)
                }
                is ScanFailed -> {
                    // Removes the scan progress notification (id 1)
                    scanNotifications.notificationPresenter.notificationManager.systemManager.cancel(null, 1)

                    WatcherService.scanEvents.emit(ScanErrorEvent)
                    // The error is logged after the event is emitted and the progress notification
                    // is cancelled.
                    logError(LogCategory.SCAN, WatcherService::class.java, "Scan got an error.")
                }
                is ScanFinished -> {
                    // The scan statistics are stored in the preferences and context owned by the
                    // scan interactor's statisticsStore.
                    val statisticsStore = service.scanInteractor.statisticsStore
                    val preferences = statisticsStore.preferences
                    val context = statisticsStore.context

                    // Each value is written with its own edit and apply, so there are five
                    // separate asynchronous commits keyed by string resources.
                    preferences.edit().putInt(context.getString(2132018107), value.scannedItems).apply()
                    preferences.edit().putInt(context.getString(2132018108), value.checkedItems).apply()
                    preferences.edit().putInt(context.getString(2132018113), value.scanType.id).apply()
                    preferences.edit().putInt(context.getString(2132018112), value.results.size).apply()
                    // The completion time is stored as epoch milliseconds taken when this state is
                    // handled.
                    preferences.edit().putLong(context.getString(2132018110), System.currentTimeMillis()).apply()

                    // This suspends the collector for 500 ms, so any following scan state waits
                    // until this finish has been handled.
                    delay(500)

                    // Non-empty results are filtered in a new IO scope that is not tied to the
                    // collector; the return skips the no-infection path, and the outcome arrives
                    // later through FilteredInfectionsListener.
                    if (value.results.isNotEmpty()) {
                        val scanInteractor = service.scanInteractor
                        val listener = FilteredInfectionsListener(scanNotifications)
                        CoroutineScope(Dispatchers.IO).launch(
                            block = FilterInfectionsTask(scanInteractor, value, listener)
                        )
                        return
                    }

                    // With no results, the no-infection event goes out first, then an empty
                    // ScanResultTask is queued and onScanFinished is called with the same empty
                    // list.
                    WatcherService.scanEvents.emit(HasInfectionsEvent(false))

                    val scanInteractor = service.scanInteractor
                    val scanType = value.scanType
                    val noInfections = emptyList<Infection>()
                    scanInteractor.resultQueue.enqueue(ScanResultTask(noInfections, scanType, scanInteractor))
                    service.scanInteractor.onScanFinished(value.scanType, noInfections)

                    // In the foreground the empty result goes straight to the receiver and the
                    // progress notification is removed; otherwise a result notification is posted
                    // with 0 as its last argument.
                    if (ForegroundState.isAppInForeground()) {
                        scanNotifications.resultReceiver.deliver(noInfections)
                        scanNotifications.notificationPresenter.notificationManager.systemManager.cancel(null, 1)
                    } else {
                        val app = scanNotifications.context
                        scanNotifications.notificationPresenter.show(
                            ScanResultNotification(app, scanNotifications.resultTarget, 0),
                            app
                        )
                    }
                }
                is ScanStopped -> {
                    val app = scanNotifications.context
                    scanNotifications.notificationPresenter.show(ScanStoppedNotification(app), app)

                    // The stop reason from the engine is forwarded unchanged in the event.
                    WatcherService.scanEvents.emit(ScanStoppedEvent(value.reason))
                }
            }
        }
    }

    private class FilteredInfectionsListener(
        private val scanNotifications: ScanNotifications
    ) : InfectionFilterCallback {
        /**
         * The foreground and background handling mirrors the direct no-result path; here the
         * result notification gets 1 instead of 0 when the filtered list is non-empty.
         */
        override fun onFiltered(list: List<Infection>) {
            if (list.isEmpty()) {
                val foreground = ForegroundState.isAppInForeground()
                val presenter = scanNotifications.notificationPresenter
                if (foreground) {
                    scanNotifications.resultReceiver.deliver(emptyList<Infection>())
                    presenter.notificationManager.systemManager.cancel(null, 1)
                } else {
                    val app = scanNotifications.context
                    presenter.show(ScanResultNotification(app, scanNotifications.resultTarget, 0), app)
                }
            } else {
                val foreground = ForegroundState.isAppInForeground()
                val presenter = scanNotifications.notificationPresenter
                if (foreground) {
                    scanNotifications.resultReceiver.deliver(list)
                    presenter.notificationManager.systemManager.cancel(null, 1)
                } else {
                    val app = scanNotifications.context
                    presenter.show(ScanResultNotification(app, scanNotifications.resultTarget, 1), app)
                }
            }

            // The HasInfectionsEvent is emitted from a separate IO coroutine, so it can arrive
            // after the results have been delivered or notified.
            CoroutineScope(Dispatchers.IO).launch(block = InfectionCountLambda(list))
        }
    }
}
