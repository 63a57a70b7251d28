package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.databinding.ViewDependencyBinding
import de.melteza.mobilesecurity.databinding.ViewDependencyLicenseBinding
import de.melteza.mobilesecurity.information.dependencies.LicenseType
import de.melteza.mobilesecurity.information.dependencies.json.Dependency

/**
 * The cards of DependencyLicenseFragment: a library's name, version and holder, and a line per
 * licence whose name, tapped, hands the licence to [onLicenseClick], which shows its text.
 */
class DependencyAdapter(
    private val dependencies: List<Dependency>,
    private val onLicenseClick: (LicenseType) -> Unit,
) : RecyclerView.Adapter<DependencyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDependencyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewDependencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dependencies.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dependency = dependencies[position]
        val binding = holder.binding
        val context = binding.root.context
        binding.dependencyLicenseProject.text = dependency.project
        binding.dependencyLicenseVersion.text = context.getString(R.string.dependency_license_version, dependency.version)
        binding.dependencyLicenseCopyright.text = dependency.copyright
        val container = binding.dependencyLicenseLicenseContainer
        container.removeAllViews()
        for (identifier in dependency.licenses) {
            // An identifier no LicenseType lists throws, as LicenseType.getLicenseTypeByIdentifier
            // does: every licence of the asset must be one the app can show.
            val licenseType = LicenseType.getLicenseTypeByIdentifier(identifier)
            val line = ViewDependencyLicenseBinding.inflate(LayoutInflater.from(context), container, true)
            line.dependencyLicenseLicenseLink.text = context.getString(licenseType.licenseNameId)
            line.dependencyLicenseLicenseLink.setOnClickListener { onLicenseClick(licenseType) }
        }
    }
}
