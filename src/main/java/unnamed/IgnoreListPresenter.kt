package unnamed

import android.content.Context
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the ignore list does: load the ignored infections, restore one, delete one. */
class IgnoreListPresenter(val scanner: InfectionsRepository) {
    var view: IgnoreListFragment? = null

    /** Shows the stored infections that are ignored. */
    fun load(context: Context) {
        scanner.getInfections { infections ->
            view?.let { UpdateIgnoredInfectionsCoroutine(it, infections).run(CoroutineScope(Dispatchers.Main)) }
        }
    }

    /** Puts the infection back on the infection list. */
    fun unignore(infection: Infection) {
        CoroutineScope(Dispatchers.IO).launch {
            UnignoreInfectionJob(infection, scanner, view).run()
        }
    }

    /**
     * Deletes an ignored infection: a file and its stored row at once, an app through the system's
     * uninstall screen (its row goes once the app is gone, when the list is loaded again).
     */
    fun delete(context: Context, infection: Infection) {
        CoroutineScope(Dispatchers.IO).launch {
            val deleted = infection.delete(context)
            if (infection !is AppInfection && (deleted || !infection.exists(context))) {
                scanner.remove(infection)
            }
            withContext(Dispatchers.Main) {
                view?.let { fragment -> fragment.adapter?.let { it.items.remove(infection); it.refresh() } }
            }
        }
    }
}
