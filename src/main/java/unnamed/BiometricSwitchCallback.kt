package unnamed

import androidx.biometric.BiometricPrompt
import de.melteza.settings.view.AppControlSetUpFragment

/**
 * The answer of the biometric prompt the set-up's biometrics switch opens: a match keeps the
 * switch on, anything else turns it off again (the prompt's own cancel button, error 13, silently).
 * Other files name it AuthCallback.
 */
class BiometricSwitchCallback(private val fragment: AppControlSetUpFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        fragment.setSwitchState(true)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        fragment.setSwitchState(false)
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            fragment.showMessage(errString)
        }
    }
}
