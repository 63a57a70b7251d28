package unnamed

import android.content.Context
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The infections the infection list shows (loaded from the repository) and the app infections
 * waiting for their uninstall, head first. The first commit's InfectionTracker.java holds these
 * app members merged with library code (a public suffix database and a view holder); they are
 * built here.
 */
class InfectionTracker(
    val infectionsRepository: InfectionsRepository,
    val notifier: InfectionNotifier,
) : InfectionsCallback, InfectionCallback {
    val infections = ArrayList<Infection>()
    val appInfections = ArrayList<AppInfection>()
    var currentInfection: AppInfection? = null
    var presenter: InfectionController? = null

    /** Takes the infection off the shown list; the placeholder shows when the list gets empty. */
    fun removeInfection(infection: Infection) {
        val fragment = presenter?.view ?: return
        val adapter = fragment.binding?.recyclerView?.adapter as InfectionAdapter?
        if (adapter != null) {
            adapter.items.remove(infection)
            adapter.refresh()
        }
        val empty = adapter?.items?.isEmpty() == true
        CoroutineScope(Dispatchers.Main).launch(block = showNoDetectionsPlaceHolderBlock(empty, fragment))
    }

    override fun onInfection(infection: Infection) {
        removeInfection(infection)
    }

    /**
     * Only when the in-progress entry is still the queue head is it popped and currentInfection
     * cleared, so the next head can be started. A missing app is also removed from the repository.
     */
    fun processPendingDeletion(context: Context) {
        if (appInfections.isNotEmpty() && currentInfection === appInfections[0]) {
            appInfections.removeAt(0)
            val appInfection = currentInfection
            if (appInfection == null || !appInfection.exists(context)) {
                appInfection?.let { infectionsRepository.remove(it) }
            }
            currentInfection = null
        }
        // This only checks whether any app infection remains. If one does, it prunes and starts
        // the next deletion once.
        if (infections.any { it is AppInfection }) {
            removeNonExistingInfections(context)
            deleteFirstAppInfection(context)
        }
        // Reloads from the repository with this as callback; the result arrives through
        // onInfectionsLoaded.
        infectionsRepository.getInfections(this)
    }

    /**
     * Iterates over a copy so removing from the tracked list cannot raise
     * ConcurrentModificationException. The presenter is told after each single removal.
     */
    fun removeNonExistingInfections(context: Context) {
        for (infection in ArrayList(infections)) {
            if (!infection.exists(context)) {
                infections.remove(infection)
                infectionsRepository.remove(infection)
                presenter?.updateInfections(infections)
            }
        }
    }

    /**
     * Works only on the head of the app queue. A head that no longer exists is dropped from both
     * lists first. Then deletion of the new head starts, unless it is already the one in progress.
     */
    fun deleteFirstAppInfection(context: Context) {
        if (appInfections.isNotEmpty()) {
            val appInfection = appInfections[0]
            if (!appInfection.exists(context)) {
                infections.remove(appInfection)
                appInfections.remove(appInfection)
                infectionsRepository.remove(appInfection)
                presenter?.updateInfections(infections)
            }
            if (appInfections.isNotEmpty()) {
                val nextInfection = appInfections[0]
                // Reference comparison with the in-progress entry keeps the same app from being
                // asked to delete twice.
                if (nextInfection !== currentInfection) {
                    currentInfection = nextInfection
                    nextInfection.delete(context)
                }
            }
        }
    }

    override fun onInfectionsLoaded(infections: List<Infection>) {
        this.infections.clear()
        this.infections.addAll(infections)
        presenter?.updateInfections(this.infections)
    }
}
