package unnamed

import androidx.biometric.BiometricPrompt
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment

/**
 * The answer of the biometric prompt the PIN settings' switch opens: a match leaves the switch on
 * for saving; an error turns it off with the error's message (showEnableError).
 */
class PinBiometricCallback(private val fragment: SubSettingsAppControlPINFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        fragment.requestInProgress = false
        fragment.binding?.enableSwitch?.isEnabled = true
        fragment.updateButtonState()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        fragment.showEnableError(errorCode, errString)
    }
}
