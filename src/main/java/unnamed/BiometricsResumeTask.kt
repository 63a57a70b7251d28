package unnamed

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import de.melteza.biometrics.BiometricsActivity
import de.melteza.mobilesecurity.R

/**
 * Posted by BiometricsActivity.onResume: asks for the device's biometrics. A match unlocks and
 * opens the package; an error or the PIN button closes the screen, so the app stays locked.
 */
class BiometricsResumeTask(private val activity: BiometricsActivity, private val kind: Int) : Runnable {

    override fun run() {
        if (activity.isFinishing) return
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                activity.unlockApp()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                logDebug(LogCategory.APP_CONTROL, BiometricsActivity::class.java, "Biometric prompt ended: $errorCode $errString")
                activity.finishAndRemoveTask()
            }
        }
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.biometrics_prompt_title))
            .setNegativeButtonText(activity.getString(R.string.biometrics_prompt_use_pin))
            .build()
        prompt.authenticate(info)
    }
}
