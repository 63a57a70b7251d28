/*
 * Keeps only the ignored infections, updates the placeholder, then hands them to
 * ApplyIgnoredInfectionsCoroutine on the main thread.
 */
package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateIgnoredInfectionsCoroutine(
    private val fragment: IgnoreListFragment,
    private val ignoredInfectionList: List<Infection>
) {

    fun run(scope: CoroutineScope) = with(scope) {
        val listIgnored = ignoredInfectionList.filter { it.isIgnored }

        // Set right away on the caller's thread, and set again with the same value inside
        // ApplyIgnoredInfectionsCoroutine.
        fragment.showNoDetectionsPlaceHolder(listIgnored.isEmpty())

        // run returns the Job from this launch.
        launch(Dispatchers.Main) {
            ApplyIgnoredInfectionsCoroutine(fragment, listIgnored).run()
        }
    }
}
