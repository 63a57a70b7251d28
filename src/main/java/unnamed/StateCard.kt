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
