package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

class WorkQueryFragment : BaseLoginFragment() {
    var binding: MultiTypeHolder? = null
    lateinit var viewModel: PolicyManager

    /**
     * Builds a query for work that is enqueued, running or blocked and runs it on a new thread.
     */
    fun queryWorkInfo() {
        val workStates = Storage.asList(
            arrayOf(
                WorkInfoResult.State.ENQUEUED,
                WorkInfoResult.State.RUNNING,
                WorkInfoResult.State.BLOCKED
            )
        )
        val ids = ArrayList<UUID>()
        val uniqueNames = ArrayList<String>()
        val tags = ArrayList<String>()
        val states = ArrayList<WorkInfoResult.State>()
        CollectionUtils.copyInto(workStates, states)

        // At least one of ids, uniqueNames, tags or states must be non-empty; otherwise no thread
        // is started.
        if (ids.isEmpty() && uniqueNames.isEmpty() && tags.isEmpty() && states.isEmpty()) {
            ArrayUtils.illegalArgument("Must specify ids, uniqueNames, tags or states when building a WorkQuery")
            return
        }
        else {
            val query =
                WorkQuerySpec(ids, uniqueNames, tags, states)

            // The query runs off the calling thread, so view creation does not wait for it.
            Thread(
                DispatchRunnable(
                    this, 10, query
                )
            ).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558519, container, false)
        // id reported when a required child view is missing
        var missingId = 2131361937
        val button = ViewLookup.findChildViewById(view, 2131361937) as Button?
        if (button != null) {
            // Each missingId update comes before its lookup, so the error names the first view
            // that was not found.
            missingId = 2131362948
            val textViewA = ViewLookup.findChildViewById(view, 2131362948) as TextView?
            if (textViewA != null) {
                missingId = 2131362949
                if (ViewLookup.findChildViewById(view, 2131362949) as TextView? != null) {
                    this.binding = MultiTypeHolder(view as LinearLayout, button, textViewA, 20)

                    button.setOnClickListener(
                        DispatchingClickListener(
                            9,
                            this
                        )
                    )

                    // Reached only once all three views were found and the binding is set.
                    queryWorkInfo()
                    val layoutBinding = binding
                    if (layoutBinding != null) {
                        return layoutBinding.primary as LinearLayout
                    }
                    return null
                }
            }
        }
        ErrorLog.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // lives on.
        binding = null
    }
}
