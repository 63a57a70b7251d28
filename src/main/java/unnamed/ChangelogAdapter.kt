package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.changelog.ChangePojo
import de.melteza.mobilesecurity.changelog.ChangelogPojo

/**
 * The rows of ChangelogDialog: every change of every given changelog, newest version first, the
 * first change of a version under its version heading. Title and description are German where the
 * device speaks German and English elsewhere. A change with an action shows a button that hands
 * the action to [onAction].
 */
class ChangelogAdapter(
    private val context: Context,
    changelogs: MutableList<ChangelogPojo>,
    private val onAction: (ChangePojo.ChangeAction) -> Unit,
) : RecyclerView.Adapter<ChangelogAdapter.ViewHolder>() {

    private val items: List<ChangelogItemElement> = changelogs.flatMap { changelog ->
        changelog.changes.mapIndexed { index, change ->
            ChangelogItemElement(change, index == 0, changelog.version, changelog.versionCode)
        }
    }.sorted()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val version: TextView = view.findViewById(R.id.changelog_version)
        val title: TextView = view.findViewById(R.id.changelog_title)
        val description: TextView = view.findViewById(R.id.changelog_description)
        val action: MaterialButton = view.findViewById(R.id.changelog_action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_changelog, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val change = item.pojo
        val german = context.resources.configuration.locales[0].language == "de"
        holder.version.visibility = if (item.firstItemOfVersion) View.VISIBLE else View.GONE
        holder.version.text = context.getString(R.string.changelog_version, item.version)
        holder.title.text = if (german) change.titleDe else change.titleEn
        holder.description.text = if (german) change.descriptionDe else change.descriptionEn
        val action = change.action
        holder.action.visibility = if (action != null) View.VISIBLE else View.GONE
        holder.action.setOnClickListener { action?.let(onAction) }
    }
}
