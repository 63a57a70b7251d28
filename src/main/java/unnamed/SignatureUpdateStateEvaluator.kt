package unnamed

import de.melteza.mobilesecurity.R

/** The signature card's (SignatureUpdateStateCard) layout. */
class SignatureUpdateStateEvaluator : CardEvaluator {
    override val layoutResource: Int = R.layout.card_signature_update_state
}
