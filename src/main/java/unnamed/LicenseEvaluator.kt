package unnamed

import android.content.Context
import de.melteza.mobilesecurity.R
import java.util.Date

/** The licence card's (LicenseStateCard) layout and the texts it shows in. */
class LicenseEvaluator(val context: Context) : CardEvaluator {
    override val layoutResource: Int = R.layout.card_license_state

    companion object {
        /** An expiry date after this one is no limit (as activitylog's LicenseStateEvaluator has it). */
        @JvmField
        val cutoffDate = Date(9131164400000L)
    }
}
