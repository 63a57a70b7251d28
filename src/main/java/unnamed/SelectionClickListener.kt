package unnamed

import android.view.View
import de.melteza.mobilesecurity.launcher.logintypeselection.view.LoginTypeSelectionFragment

/**
 * The login type selection's buttons: kind 0 logs in, kind 1 registers an account, kind 2 starts
 * as a trial user.
 */
class SelectionClickListener(private val fragment: LoginTypeSelectionFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.helper.onLoginSelected()
            1 -> fragment.helper.onRegistrationSelected()
            2 -> fragment.helper.onTrialSelected()
            else -> throw IllegalArgumentException("Unknown login type $kind")
        }
    }
}
