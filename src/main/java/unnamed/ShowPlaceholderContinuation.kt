/*
 * Builds a coroutine block that toggles an InfectionListFragment between its placeholder and its
 * recycler view, so that one is visible and the other is gone.
 */
package unnamed

import android.view.View
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import kotlinx.coroutines.CoroutineScope

// Switches between the "no detections" placeholder and the infection list
fun showNoDetectionsPlaceHolderBlock(
    show: Boolean,
    fragment: InfectionListFragment
): suspend CoroutineScope.() -> Unit = {
    if (show) {
        // binding is read again for each step, and each step is skipped if it is null.
        fragment.binding?.let { it.placeholder.visibility = View.VISIBLE }
        fragment.binding?.let { it.recyclerView.visibility = View.GONE }
    } else {
        fragment.binding?.let { it.placeholder.visibility = View.GONE }
        fragment.binding?.let { it.recyclerView.visibility = View.VISIBLE }
    }
}
