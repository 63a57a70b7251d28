package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.results.infection.Infection

/** One row of a results list (item_infection): what was found in which app or file. */
class InfectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivIcon: AppCompatImageView = view.findViewById(R.id.icon)
    val tvInfectionName: MaterialTextView = view.findViewById(R.id.tv_scan_result_infection_name)
    val tvDetection: MaterialTextView = view.findViewById(R.id.tv_scan_result_detection)
    val tvPath: MaterialTextView = view.findViewById(R.id.tv_scan_result_path)
    val btnDeleteInfection: MaterialButton = view.findViewById(R.id.button_scan_result_delete_infection)
    val btnIgnoreInfection: MaterialButton = view.findViewById(R.id.button_scan_result_ignore_infection)

    fun bind(infection: Infection) {
        val context = itemView.context
        ivIcon.setImageDrawable(infection.getIcon(context))
        tvInfectionName.text = infection.getName(context)
        tvDetection.text = infection.detection
        tvPath.text = infection.path
    }

    companion object {
        fun create(parent: ViewGroup) =
            InfectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_infection, parent, false))
    }
}
