package unnamed

import android.view.View
import androidx.biometric.BiometricPrompt
import de.melteza.mobilesecurity.R
import de.melteza.view.detailview.AppDetailFragment
import de.melteza.view.detailview.AuthCallback

/**
 * The biometrics button of the app detail's PIN dialog: asks for biometrics instead of the PIN;
 * AuthCallback takes the app off app control on a match.
 */
class UnlockClickListener(
    private val fragment: AppDetailFragment,
    private val appLabel: String,
    private val appPackage: String,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity()
        val prompt = BiometricPrompt(activity, activity.mainExecutor, AuthCallback(view, fragment, appPackage))
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(appLabel)
                .setNegativeButtonText(fragment.getString(R.string.cancel))
                .build()
        )
    }
}
