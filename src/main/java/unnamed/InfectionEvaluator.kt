package unnamed

import android.content.Context
import de.melteza.mobilesecurity.R

/** The infection state card's evaluator: its layout, and the context its texts come from. */
class InfectionEvaluator(val context: Context) : CardEvaluator {
    override val layoutResource: Int = R.layout.card_infection_state
}
