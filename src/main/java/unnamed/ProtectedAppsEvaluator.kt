package unnamed

import de.melteza.mobilesecurity.R

/** The app control card's (AppControlStateCard) layout. */
class ProtectedAppsEvaluator : CardEvaluator {
    override val layoutResource: Int = R.layout.card_app_control_state
}
