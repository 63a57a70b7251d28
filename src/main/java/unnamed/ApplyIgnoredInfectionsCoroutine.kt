/*
 * Sets the ignore-list adapter's items to the given infections, refreshes the list on the main
 * thread and switches the empty-state placeholder to match.
 */
package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplyIgnoredInfectionsCoroutine(private val fragment: IgnoreListFragment, private val filteredInfections: List<Infection>) {

    fun run() {
        // With a null adapter the list update is skipped.
        fragment.adapter?.let { adapter ->
            adapter.items = filteredInfections.toMutableList()
            // refresh the list on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                adapter.notifyDataSetChanged()
            }
        }
        // Outside the let, so this runs even without an adapter, and it runs before the launched
        // refresh.
        fragment.showNoDetectionsPlaceHolder(filteredInfections.isEmpty())
    }
}
