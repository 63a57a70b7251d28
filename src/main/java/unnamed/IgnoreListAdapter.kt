package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.scan.results.infection.Infection

/**
 * The ignore list (IgnoreListFragment): each row deletes its infection or restores it to the
 * infection list, by its buttons or by a swipe to the left (delete) or to the right (restore).
 */
class IgnoreListAdapter(private val controller: IgnoreListPresenter) :
    RecyclerView.Adapter<InfectionViewHolder>(), SwipeListener {

    var items: MutableList<Infection> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfectionViewHolder.create(parent)

    override fun onBindViewHolder(holder: InfectionViewHolder, position: Int) {
        val infection = items[position]
        holder.bind(infection)
        holder.btnIgnoreInfection.setText(R.string.button_text_restore)
        holder.btnDeleteInfection.setOnClickListener { controller.delete(it.context, infection) }
        holder.btnIgnoreInfection.setOnClickListener { controller.unignore(infection) }
    }

    override fun onSwiped(position: Int, direction: Int) {
        val infection = items.getOrNull(position) ?: return
        val context = controller.view?.requireContext() ?: return
        if (direction == ItemTouchHelper.LEFT) {
            controller.delete(context, infection)
        } else {
            controller.unignore(infection)
        }
    }
}
