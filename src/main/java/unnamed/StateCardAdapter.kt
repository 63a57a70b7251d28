package unnamed

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The dashboard's status list: one row for each state card, in the given order. Each card is its
 * own row view, and each bind refreshes it.
 */
class StateCardAdapter(private val activity: Activity, private val cards: Array<StateCard>) :
    RecyclerView.Adapter<StateCardAdapter.CardHolder>() {

    class CardHolder(val card: StateCard) : RecyclerView.ViewHolder(card)

    override fun getItemCount(): Int = cards.size

    /** Every card is a view type of its own, so a row never gets another card's view. */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = cards[viewType]
        (card.parent as ViewGroup?)?.removeView(card)
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CardHolder(card)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        if (!activity.isFinishing) {
            holder.card.refresh()
        }
    }
}
