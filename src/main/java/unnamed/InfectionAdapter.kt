package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.results.infection.Infection

/**
 * The infection list (InfectionListFragment): each row deletes its infection or ignores it, by its
 * buttons or by a swipe to the left (delete) or to the right (ignore).
 */
class InfectionAdapter(private val presenter: InfectionController) :
    RecyclerView.Adapter<InfectionViewHolder>(), SwipeListener {

    var items: ArrayList<Infection> = ArrayList()

    fun submitList(list: List<Infection>) {
        items = ArrayList(list)
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfectionViewHolder.create(parent)

    override fun onBindViewHolder(holder: InfectionViewHolder, position: Int) {
        val infection = items[position]
        holder.bind(infection)
        holder.btnIgnoreInfection.setText(R.string.button_text_ignore)
        holder.btnDeleteInfection.setOnClickListener {
            presenter.deleteInfection(it.context, infection)
        }
        holder.btnIgnoreInfection.setOnClickListener {
            presenter.showInfectionSnackbar(it.context, infection, holder.bindingAdapterPosition)
        }
        holder.itemView.setOnClickListener { presenter.onInfectionClicked(infection, holder.bindingAdapterPosition) }
    }

    override fun onSwiped(position: Int, direction: Int) {
        val infection = items.getOrNull(position) ?: return
        val context = presenter.view?.requireContext() ?: return
        if (direction == ItemTouchHelper.LEFT) {
            presenter.deleteInfection(context, infection)
        } else {
            presenter.showInfectionSnackbar(context, infection, position)
        }
    }
}
