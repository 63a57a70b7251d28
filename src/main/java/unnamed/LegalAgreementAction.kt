package unnamed

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.launcher.legalagreement.view.LegalAgreementFragment

/**
 * The links in the legal agreement's text. Kind 1 opens the EULA dialog, kind 2 the privacy
 * policy in the browser.
 */
class LegalAgreementAction(private val fragment: LegalAgreementFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_legal_agreement_to_eula)
            2 -> UserInteractionLauncher.Builder().build()
                .launch(fragment.requireContext(), Uri.parse(fragment.getString(R.string.launcher_privacy_policy_url)))
            else -> throw IllegalArgumentException("Unknown legal agreement link $kind")
        }
    }
}
