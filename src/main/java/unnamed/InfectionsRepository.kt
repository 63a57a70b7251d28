package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * InfectionsRepository to load infections from InfectionStore and remove infection.
 * After infections have been loaded they will be sorted ascending with first time found as comparator.
 */
class InfectionsRepository(private val context: Context, val infectionStore: InfectionDao) {
    /**
     * Load the list of all infections from the InfectionStore and post the list to the InfectionsCallback
     * on the main thread.
     */
    fun getInfections(customCallback: InfectionsCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            val appInfectionList = infectionStore.allAppInfections
            val fileInfectionList = infectionStore.allFileInfections
            // A new ArrayList so sorting never reorders the store's lists. App infections come
            // before file infections until sorted.
            val infectionList: MutableList<Infection> = ArrayList(appInfectionList)
            infectionList.addAll(fileInfectionList)
            // Empty and single-item lists are already ordered. The sort is stable, so equal
            // timestamps keep app-before-file order.
            if (infectionList.size > 1) {
                Collections.sort(infectionList, InfectionTimeComparator())
            }
            // The list is built on IO, but the callback only runs on the main thread.
            withContext(Dispatchers.Main) {
                customCallback.onInfectionsLoaded(infectionList)
            }
        }
    }

    /**
     * Remove the infection from the InfectionStore.
     *
     * @param infection Infection to remove
     */
    fun remove(infection: Infection) {
        CoroutineScope(Dispatchers.IO).launch {
            if (infection is AppInfection) {
                infectionStore.deleteAppInfection(infection)
            } else {
                // Anything that is not an AppInfection must be a FileInfection, or this cast
                // throws.
                infectionStore.deleteFileInfection((infection as FileInfection))
            }
        }
    }

    /**
     * Tells the user how the stored infections changed (size of them, with its title and text).
     * Resolved infections also take their infection notifications away.
     */
    fun fireNotification(size: Int, title: String, body: String, resolved: Boolean) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (resolved) {
            manager.activeNotifications
                .filter { it.id == NotificationId.DEVICE_INFECTED.id }
                .forEach { manager.cancel(it.tag, it.id) }
        }
        val notification = NotificationCompat.Builder(context, NotificationCategory.SCAN_RESULT.key)
            .setSmallIcon(R.drawable.ic_notification_scan)
            .setContentTitle(title)
            .setContentText(body)
            .setNumber(size)
            .setAutoCancel(true)
            .build()
        manager.notify(NotificationId.INFECTIONS_RESOLVED.id, notification)
    }
}
