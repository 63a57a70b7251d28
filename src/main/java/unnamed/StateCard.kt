package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A card of the dashboard's status list (StateCardAdapter): its content is its evaluator's layout;
 * a tap on the card calls onCardClick, and refresh shows the current state.
 */
abstract class StateCard : FrameLayout {
    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setUp()
    }

    abstract val evaluator: CardEvaluator

    private fun setUp() {
        inflate(context, evaluator.layoutResource, this)
        setOnClickListener { onCardClick() }
        // A card with an action button (state_card_action) runs its action from it.
        findViewById<android.view.View?>(de.melteza.mobilesecurity.R.id.state_card_action)?.setOnClickListener { onActionClick() }
    }

    /** Shows a value in its level's color; a view the layout lacks is left out. */
    fun bindStatus(view: android.widget.TextView?, item: StatusItem) {
        view ?: return
        view.text = item.text
        view.setTextColor(context.getColor(item.level.colorValue))
    }

    open fun onCardClick() {
    }

    open fun onActionClick() {
    }

    abstract fun refresh()
}

/** What a state card shows its state with: the card's layout. */
interface CardEvaluator {
    val layoutResource: Int
}
