/*
 * Turns finished scans into one user-facing scan notification. If every scan was canceled, the
 * canceled notification is shown at once without analysis. Otherwise the results go to
 * ResultAnalyzer with this object as its callback, and onAnalyzeFinished picks the infected or
 * clean path. In business mode both paths only refresh the remote infection notifications.
 * Otherwise a notification is posted, and for infected or error-free clean outcomes it carries a
 * deep link to the scan result screen.
 */
package de.melteza.mobilesecurity.scan

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import de.melteza.androidscan.ScanResultCallback
import de.melteza.mobile.modularlog.api.Flow
import de.melteza.mobile.modularlog.api.facade.Log
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.notification.NotificationHandler
import de.melteza.mobilesecurity.notification.Notifications
import de.melteza.mobilesecurity.notification.notifications.BaseNotification
import de.melteza.mobilesecurity.notification.notifications.NotificationFactory
import de.melteza.mobilesecurity.notification.notifications.RemoteInfectionNotifications
import de.melteza.mobilesecurity.scan.results.AnalyzedScanResult
import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.scan.FullScanResult
import de.melteza.scan.ScanResult.ExceptionTypeEnum
import de.melteza.scan.enums.EngineType

class ScanResultNotificationCallback(
    private val context: Context,
    private val notificationHandler: NotificationHandler,
    private val remoteInfectionNotifications: RemoteInfectionNotifications,
    private val resultAnalyzer: ResultAnalyzer,
    private val scanPreferences: ScanPreferences,
    private val worstScanExceptionDecider: WorstScanExceptionDecider,
    private val analyzedResultsInfectionJoiner: AnalyzedResultsInfectionJoiner,
    private val deepLinkBuilder: NavDeepLinkBuilder,
    private val isBusiness: Boolean
) : ScanResultCallback, ResultAnalyzer.Callback {

    override fun scanStarted() {}

    override fun scanFinished(fullScanResult: List<FullScanResult>) {
        // Only analyze if at least one scan was not canceled
        if (fullScanResult.all { it.isScanCanceled }) {
            showScanFinishedNotification(NotificationFactory.get(Notifications.SCAN_CANCELED, context))
            return
        }
        resultAnalyzer.analyze(context, fullScanResult, scanPreferences, this)
    }

    override fun updateProgress(percent: Int, scannedFile: String?, scannedApp: String?, engineType: EngineType?) {}

    override fun getIdentifier(): String {
        return identifier
    }

    override fun onAnalyzeFinished(analyzedScanResults: List<AnalyzedScanResult>) {
        // The device counts as infected only if some infection is not ignored. Example: two
        // results whose infections are all ignored take the clean path.
        if (analyzedScanResults.any { result -> result.infections.any { !it.isIgnored } }) {
            val infections = analyzedResultsInfectionJoiner.joinInfections(analyzedScanResults)
            scanFinishedInfected(infections, isBusiness)
        } else {
            // The clean path passes on the worst scan exception chosen across all analyzed
            // results, which decides between an error and a clean notification.
            val exception = worstScanExceptionDecider.decideWorstScanException(analyzedScanResults)
            scanFinishedClean(exception, isBusiness)
        }
    }

    private fun scanFinishedInfected(infectedApkFiles: List<Infection>, isBusiness: Boolean) {
        if (isBusiness) {
            // Business mode gives the joined infection list to the remote notifications instead of
            // posting a notification here.
            remoteInfectionNotifications.updateInfectionNotifications(infectedApkFiles)
        } else {
            val pendingIntent = deepLinkBuilder
                .setGraph(R.navigation.nav_graph)
                .setDestination(R.id.fragment_scan_result)
                .createPendingIntent()
            val notification = NotificationFactory.get(Notifications.DEVICE_INFECTED, pendingIntent)
            showScanFinishedNotification(notification)
        }
    }

    private fun scanFinishedClean(scanException: ExceptionTypeEnum, isBusiness: Boolean) {
        if (isBusiness) {
            // An empty list is passed so that the remote infection notifications reflect a clean
            // device.
            remoteInfectionNotifications.updateInfectionNotifications(ArrayList<Infection>())
        } else {
            var notification: BaseNotification
            // Memory, connection, IO and cancel exceptions get their own notifications. Any other
            // error kind is logged and falls back to the clean notification built from context
            // rather than from the deep link.
            if (scanException.isError) {
                notification = when (scanException) {
                    ExceptionTypeEnum.MEMORY_PROBLEM -> NotificationFactory.get(Notifications.SCAN_MEMORY_ERROR, context)
                    ExceptionTypeEnum.CONNECTION_PROBLEM -> NotificationFactory.get(Notifications.SCAN_CONNECTION_ERROR, context)
                    ExceptionTypeEnum.IO_PROBLEM -> NotificationFactory.get(Notifications.SCAN_IO_ERROR, context)
                    ExceptionTypeEnum.SCAN_CANCELED -> NotificationFactory.get(Notifications.SCAN_CANCELED, context)
                    else -> {
                        Log.error(Flow.SCAN, ScanResultNotificationCallback::class.java, "Scan terminated clean with following exception: " + scanException.name)
                        NotificationFactory.get(Notifications.DEVICE_CLEAN, context)
                    }
                }
            } else {
                val pendingIntent = deepLinkBuilder
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(R.id.fragment_scan_result)
                    .createPendingIntent()
                notification = NotificationFactory.get(Notifications.DEVICE_CLEAN, pendingIntent)
            }
            showScanFinishedNotification(notification)
        }
    }

    private fun showScanFinishedNotification(notification: BaseNotification) {
        // The builder is created on the channel named by the notification, and both are handed to
        // the handler for display.
        val notificationBuilder = NotificationCompat.Builder(context, notification.channel)
        notificationHandler.show(context, notification, notificationBuilder)
    }

    companion object {
        private const val identifier = "SCAN_CALLBACK_IDENTIFIER_NOTIFICATION"
    }
}
