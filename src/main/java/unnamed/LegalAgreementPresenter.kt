package unnamed

import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.customlogin.CustomIntentUriInterpreter
import de.melteza.mobilesecurity.featuretoggle.FeatureTogglePreferences

/**
 * The legal agreement's presenter. Its screen's clicks (LegalAgreementClickListener) read the
 * feature toggles and the stored consent through it, and the custom login link through its
 * CustomIntentUriInterpreter; a login with the credentials of a custom
 * login link reports back to it.
 */
class LegalAgreementPresenter(
    @JvmField val view: StateListener,
    @JvmField val agreementStore: SecurePreferences,
    @JvmField val loginUseCase: AccountLoginHandler,
    @JvmField val preferences: FeatureTogglePreferences,
    @JvmField val uriInterpreter: CustomIntentUriInterpreter,
) : AuthCallback {

    override fun onStart() {
        view.setLoading(true)
    }

    override fun onSuccess() {
        view.setLoading(false)
        view.startOnboarding()
    }

    override fun onError(errorCode: Int, manageDevicesUrl: String) {
        logDebug(LogCategory.LAUNCH, LegalAgreementPresenter::class.java, "Login from the custom login link failed: $errorCode")
        view.setLoading(false)
        view.onCreate()
    }

    /**
     * The user's answer in the tracking dialog is stored; a refusal unchecks the checkbox again.
     */
    fun onTrackingAnswered(allowed: Boolean) {
        agreementStore.setTrackingAllowed(allowed)
        if (!allowed) {
            view.onFinish()
        }
    }
}
