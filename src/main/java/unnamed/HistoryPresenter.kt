/*
 * Loads every stored remote event from the database and binds it to the fragment's primary list;
 * an empty result also clears old rows and shows the secondary view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.mobilesecuritycenter.history.view.HistoryFragment

class HistoryPresenter(
    val database: AntiTheftDataBase,
    var fragment: HistoryFragment?
) {
    suspend fun loadHistory() {
        // A missing DAO and a null result both become an empty list.
        val list = database.remoteEventDao()?.getAll().orEmpty()

        if (list.isEmpty()) {
            fragment?.let { fragment ->
                fragment.adapter?.let { adapter ->
                    if (adapter.items.isNotEmpty()) {
                        adapter.items = emptyList()
                        adapter.notifyDataSetChanged()
                    }
                }
                fragment.binding?.let { binding -> binding.secondary.visibility = View.VISIBLE }
            }
        }

        fragment?.let {
            it.viewManager = LinearLayoutManager(it.requireContext())
            // This runs on both paths, so a fresh adapter always replaces the old one, even when
            // the list is empty.
            it.adapter = ReminderAdapter().apply { items = list }

            it.binding?.primary?.apply {
                setHasFixedSize(true)

                layoutManager = it.viewManager
                adapter = it.adapter
            }
        }
    }
}
