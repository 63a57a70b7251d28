/*
 * Fragment that queries WorkManager for work in the ENQUEUED, RUNNING or BLOCKED state.
 * onCreateView inflates the layout and checks for the refresh button, the result view and the
 * title view. It then builds a WorkQueryViewHolder, wires the refresh button and starts a first
 * query. If a child is missing, it reports that child's resource name and returns no view.
 * queryWorkInfo builds a WorkQuery filtered by state alone and passes it, with the fragment, to a
 * WorkQueryTask on a new thread.
 */
package unnamed

import de.melteza.mobilesecurity.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.util.UUID
import javax.inject.Inject

class WorkQueryFragment : BaseLoginFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var binding: WorkQueryViewHolder? = null
    @Inject
    lateinit var workManager: WorkManager

    fun queryWorkInfo() {
        val workStates = listOf(*
            arrayOf(
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                WorkInfo.State.BLOCKED
            )
        )
        // ids, uniqueNames and tags stay empty, so the states are the only criteria added.
        val ids = ArrayList<UUID>()
        val uniqueNames = ArrayList<String>()
        val tags = ArrayList<String>()
        val states = ArrayList<WorkInfo.State>()
        states.addAll(workStates)

        // states always holds the three states above, so this exception is not reached from here.
        if (ids.isEmpty() && uniqueNames.isEmpty() && tags.isEmpty() && states.isEmpty()) {
            throw IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery")
        }
        else {
            val query =
                WorkQuery.Builder.fromIds(ids).addUniqueWorkNames(uniqueNames).addTags(tags).addStates(states).build()

            // Each call starts its own thread, so repeated refresh clicks can run queries side by
            // side.
            Thread(
                WorkQueryTask(this, query)
            ).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_work_query, container, false)
        // id reported when a required child view is missing
        var missingId = 2131361937
        val button = ViewLookup.findChildViewById(view, R.id.button_work_query_refresh) as Button?
        if (button != null) {
            missingId = 2131362948
            val textViewA = ViewLookup.findChildViewById(view, R.id.work_query_result) as TextView?
            if (textViewA != null) {
                missingId = 2131362949
                // The title is only checked for presence and is not stored in the holder.
                if (ViewLookup.findChildViewById(view, R.id.work_query_title) as TextView? != null) {
                    this.binding = WorkQueryViewHolder(view as LinearLayout, button, textViewA)

                    button.setOnClickListener(
                        WorkQueryRefreshClickListener(this)
                    )

                    // Runs once at view creation, after the refresh listener is attached.
                    queryWorkInfo()
                    val layoutBinding = binding
                    if (layoutBinding != null) {
                        return layoutBinding.primary as LinearLayout
                    }
                    return null
                }
            }
        }
        ErrorLog.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view holder so no references to the destroyed views remain.
        binding = null
    }
}
