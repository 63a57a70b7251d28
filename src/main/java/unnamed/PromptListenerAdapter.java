/*
 * Biometric prompt callback that overrides nothing, so every callback keeps default behavior.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class PromptListenerAdapter extends BiometricPrompt.AuthenticationCallback {
}
