package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.information.dependencies.LicenseType
import de.melteza.mobilesecurity.information.dependencies.json.Dependency

/**
 * The rows of DependencyLicenseFragment: a library's name, its coordinate and its licences. A tap
 * hands the row's (first) licence to [onLicenseClick], which shows its text.
 */
class DependencyAdapter(
    private val dependencies: List<Dependency>,
    private val onLicenseClick: (LicenseType) -> Unit,
) : RecyclerView.Adapter<DependencyAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val project: TextView = view.findViewById(R.id.dependency_project)
        val coordinate: TextView = view.findViewById(R.id.dependency_coordinate)
        val licenses: TextView = view.findViewById(R.id.dependency_licenses)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dependency_license, parent, false))

    override fun getItemCount(): Int = dependencies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dependency = dependencies[position]
        val context = holder.itemView.context
        // An identifier no LicenseType lists throws here, as LicenseType.getLicenseTypeByIdentifier
        // does: every licence of the asset must be one the app can show.
        val licenseTypes = dependency.licenses.map { LicenseType.getLicenseTypeByIdentifier(it) }
        holder.project.text = dependency.project
        holder.coordinate.text = dependency.dependency
        holder.licenses.text = licenseTypes.joinToString(", ") { context.getString(it.licenseNameId) }
        holder.itemView.setOnClickListener { onLicenseClick(licenseTypes.first()) }
    }
}
