/*
 * Un-ignores an infection: clears its ignored flag, saves it through the repository's infection
 * store, then on the main thread removes it from the ignore list adapter, refreshes the list and
 * updates the empty placeholder. The store write runs in the caller's coroutine context before the
 * switch to the main thread.
 */
package unnamed

import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnignoreInfectionJob(
    private val infection: Infection,
    private val repository: InfectionsRepository,
    private val callback: IgnoreListFragment?
) {
    suspend fun run() {
        infection.isIgnored = false

        if (infection is AppInfection) {
            repository.infectionStore.updateAppInfection(infection)
        } else {
            // Any infection that is not an AppInfection is cast to FileInfection, so any other
            // subtype throws ClassCastException here.
            repository.infectionStore.updateFileInfection(infection as FileInfection)
        }

        // The ignore list is updated on the main thread
        withContext(Dispatchers.Main) {
            if (callback != null) {
                val fragment = callback
                if (fragment != null) {
                    val adapter = fragment.binding?.recyclerView?.adapter as IgnoreListAdapter?

                    adapter?.let {
                        it.items.remove(infection)
                        it.refresh()
                    }

                    fragment.showNoDetectionsPlaceHolder(adapter?.items?.isEmpty() == true)
                }
            }
        }
    }
}
