/*
 * Waits for the repository's infections callback, then checks the fragment's infection list with
 * ignored entries filtered out. If nothing remains, it shows a snackbar; otherwise it opens the
 * delete-all dialog.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment

private fun deleteAllInfections(fragment: InfectionListFragment) {
    fragment.infectionsRepository.getInfections { infections ->
        if (fragment.filterIgnored(CollectionUtils2.toArrayList(fragment.infectionList))
                .isEmpty()
        ) {
            Snackbar.g(fragment.requireView(), R.string.no_infections_found)
                .l()
            // This only leaves the lambda, so the dialog is not shown.
            return@getInfections
        }
        fragment.showDeleteAllDialog()
    }
}
