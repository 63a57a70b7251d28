package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The work query page's lookup: the merged DispatchRunnable's kinds 10 (the query, off the main
 * thread) and 11 (the report into the page's text), with CaseFunction's kind 24 (one work's text),
 * split out into a class of their own.
 */
class WorkQueryTask(private val fragment: WorkQueryFragment, private val query: WorkQuery) : Runnable {
    override fun run() {
        // get() blocks until the status query finishes, so the text is handed to the UI thread.
        val statuses = fragment.workManager.getWorkInfos(query).get()
        val report = if (statuses.isEmpty()) "No scheduled workers found." else statuses.joinToString("\n---\n") { describe(it) }
        // If the fragment has no activity, the report is dropped; without a view the text is skipped.
        fragment.activity?.runOnUiThread { fragment.binding?.secondary?.text = report }
    }

    private fun describe(item: WorkInfo): String {
        val constraints = item.constraints
        // Non-periodic items show the text "null" in place of the interval.
        val interval: Any = item.periodicityInfo?.repeatIntervalMillis?.toDuration(DurationUnit.MILLISECONDS)?.toDouble(DurationUnit.HOURS) ?: "null"
        return StringBuilder(item.tags.joinToString().plus("\n\n"))
            .append("Interval: $interval h\n").append("state: ${item.state}\n\n")
            .append("Requires charging: ${constraints.requiresCharging()}\n")
            .append("Requires not low battery: ${constraints.requiresBatteryNotLow()}\n")
            .append("Requires not low storage: ${constraints.requiresStorageNotLow()}\n")
            .append("Required network type: ${constraints.requiredNetworkType}\n\n").append("id: ${item.id}").toString()
    }
}

/** The work query page's views (the merged MultiTypeHolder's kind 20): its root, its button, the report text. */
class WorkQueryViewHolder(val primary: LinearLayout, val button: Button, val secondary: TextView)

/** The work query page's button (the merged DispatchingClickListener's kind 9): queries again. */
class WorkQueryRefreshClickListener(private val fragment: WorkQueryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.queryWorkInfo()
    }
}
