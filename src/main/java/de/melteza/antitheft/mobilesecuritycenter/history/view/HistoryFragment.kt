package de.melteza.antitheft.mobilesecuritycenter.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import de.melteza.mobilesecurity.R
import unnamed.HistoryBinding
import unnamed.HistoryPresenter
import unnamed.ReminderAdapter
import unnamed.TaskRunner

/**
 * Shows the history list; HistoryPresenter loads the entries and gets this fragment as its
 * target.
 */
class HistoryFragment : Fragment() {

    private val database: AntiTheftDataBase? by lazy { AntiTheftDataBase.DatabaseProvider.getInstance(requireContext()) }

    var binding: HistoryBinding? = null

    var viewManager: LinearLayoutManager? = null

    var adapter: ReminderAdapter? = null

    private lateinit var presenter: HistoryPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        // Each required child view must be present in the inflated layout
        var id = R.id.history_list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            // id is reassigned before each lookup, so the exception below names whichever view was
            // actually missing.
            id = R.id.history_empty
            val header = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (header != null) {
                val root = view as ConstraintLayout
                binding = HistoryBinding(root, recyclerView, header)
                return root
            }
        }
        // Reached only when a lookup returned null; id still holds the ID that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the presenter's reference to this fragment so it does not outlive the fragment.
        // Without a database no presenter was made.
        if (this::presenter.isInitialized) presenter.fragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding holds view references; it is cleared with the view, and onCreateView builds
        // a new one.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(R.string.history_header)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no database instance, no presenter is created and nothing is loaded.
        database?.let {
            presenter = HistoryPresenter(it, this)
            // Loading is handed to TaskRunner rather than run inline in onViewCreated.
            TaskRunner.launch { presenter.loadHistory() }
        }
    }
}
