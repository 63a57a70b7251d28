package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R

/**
 * One row per permission group of the app detail: its icon, header and summary. The inactive
 * list's rows (groups requested but not granted) are dimmed.
 */
class PermissionListAdapter(types: Set<PermissionType>, private val active: Boolean, private val context: Context) :
    RecyclerView.Adapter<PermissionListAdapter.Holder>() {

    private val items = types.toList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_detail_permission_icon)
        val header: TextView = view.findViewById(R.id.app_detail_permission_header)
        val summary: TextView = view.findViewById(R.id.app_detail_permission_summary)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_app_detail_permission, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = items[position]
        holder.icon.setImageResource(type.drawableIconResource)
        holder.header.setText(type.headerStringResource)
        holder.summary.setText(type.summaryStringResource)
        holder.itemView.alpha = if (active) 1f else 0.6f
    }
}
