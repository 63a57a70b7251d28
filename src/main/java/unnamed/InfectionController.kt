package unnamed

import de.melteza.mobilesecurity.R
import android.content.Context
import com.google.android.material.snackbar.Snackbar
import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import de.melteza.mobilesecurity.scan.results.view.InfectionListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The infection list's presenter: its actions on one infection and the list's refresh from the
 * tracker (state). The first commit's InfectionController.java holds these app members merged with
 * library code (a text segment iterator, cloud messaging and task listener cases); they are built
 * here.
 */
class InfectionController {
    var view: InfectionListFragment? = null
    lateinit var state: InfectionTracker

    /**
     * Ignores the infection, then offers to undo that. The ignore action is launched before any UI
     * work, so it runs even when the fragment is detached or has no view.
     */
    fun showInfectionSnackbar(context: Context, infection: Infection, position: Int) {
        val infectionTracker = state
        val repository = infectionTracker.infectionsRepository
        CoroutineScope(Dispatchers.IO).launch {
            IgnoreInfectionAction(infection, repository, infectionTracker).run()
        }
        val fragment = view ?: return
        val root = fragment.view ?: return
        val snackbar = Snackbar.make(root, root.resources.getText(R.string.infection_ignored), Snackbar.LENGTH_LONG)
        snackbar.setAction(root.resources.getText(R.string.infection_ignored_undo)) {
            CoroutineScope(Dispatchers.IO).launch {
                infection.isIgnored = false
                if (infection is AppInfection) {
                    repository.infectionStore.updateAppInfection(infection)
                } else {
                    repository.infectionStore.updateFileInfection(infection as FileInfection)
                }
                repository.getInfections(infectionTracker)
            }
        }
        snackbar.setActionTextColor(root.context.getColor(R.color.snackbar_action))
        snackbar.show()
    }

    fun onInfectionClicked(infection: Infection, position: Int) {
    }

    /**
     * Deletes the infected file and its stored infection; an app is removed through the system's
     * uninstall screen, and its infection once the app is gone (InfectionTracker).
     */
    fun deleteInfection(context: Context, infection: Infection) {
        val infectionTracker = state
        if (infection is FileInfection) {
            infectionTracker.infectionsRepository.remove(infection)
        }
        CoroutineScope(Dispatchers.IO).launch {
            if (infection is AppInfection) {
                infectionTracker.appInfections.add(infection)
                withContext(Dispatchers.Main) { infectionTracker.deleteFirstAppInfection(context) }
            } else {
                infection.delete(context)
                withContext(Dispatchers.Main) { infectionTracker.removeInfection(infection) }
            }
        }
    }

    /**
     * Shows the infections that are not ignored, or the placeholder when there are none; with no
     * infections left at all the infection notification goes too.
     */
    fun updateInfections(infections: ArrayList<Infection>) {
        val infectionListFragment = view ?: return
        val shown = infectionListFragment.filterIgnored(ArrayList(infections))
        CoroutineScope(Dispatchers.Main).launch(block = showNoDetectionsPlaceHolderBlock(shown.isEmpty(), infectionListFragment))
        val adapter = infectionListFragment.binding?.recyclerView?.adapter as InfectionAdapter?
        if (adapter != null) {
            adapter.items = ArrayList(shown)
            CoroutineScope(Dispatchers.Main).launch { adapter.updateList() }
        }
        if (infections.isEmpty()) {
            state.notifier.notificationManager.cancel(null, NotificationId.DEVICE_INFECTED.id)
        }
    }
}
