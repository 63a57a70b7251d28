/*
 * Counts protected apps through the card's DAO in the caller's context, then shows the number in
 * the card's text view.
 */
package unnamed

import de.melteza.mobilesecurity.activitylog.appcontrol.AppControlStateCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Update the counter of all protected apps.
class ProtectedAppsCountUpdate(private val appControlStateCard: AppControlStateCard) {
    suspend operator fun invoke() {
        val protectedAppsCount = appControlStateCard.protectedAppsDaoOf.count()
        // Views may only be changed on the main thread, so the context switches after counting.
        withContext(Dispatchers.Main) {
            appControlStateCard.protectedAppsTextViewOf.text = protectedAppsCount.toString()
        }
    }
}
