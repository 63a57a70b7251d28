package unnamed

import android.os.Bundle
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment

/**
 * Receives a fragment result. Kind 16: the tracking dialog's answer (TRACKING_DIALOG_KEY) on the
 * legal agreement screen.
 */
class FragmentResultCallback(private val kind: Int, private val target: Any) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            16 -> (target as LegalAgreementFragment).presenter
                ?.onTrackingAnswered(result.getBoolean("TRACKING_DIALOG_ENABLED", false))
            else -> throw IllegalArgumentException("Unknown fragment result kind $kind")
        }
    }
}
