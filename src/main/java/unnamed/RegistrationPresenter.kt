package unnamed

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.R
import de.melteza.mobilesecurity.base.view.BasePresenter

/**
 * The registration dialog's presenter: which account type is registered (a trial account uses the
 * stored or the built-in registration number), whether the form may be sent, and which error a
 * failed registration shows. The dialog drops itself as view in onDestroy.
 */
class RegistrationPresenter(
    @JvmField var view: RegistrationView?,
    @JvmField val data: RegistrationData,
    @JvmField val featureToggleInteractor: SettingsLoader,
    @JvmField val appControl: SecurePreferences,
) : BasePresenter {

    @JvmField
    var accountType: AccountType = AccountType.TRIAL_ACCOUNT

    /** The view's dialog window while it is shown. */
    val dialogHandle: Dialog?
        get() = (view as? DialogFragment)?.dialog

    /**
     * A full account needs its registration number; both names, the e-mail address and the
     * (optional) dealer number must meet their rules.
     */
    fun validate(registrationNumber: String, firstName: String, surname: String, email: String, dealerNumber: String): Boolean =
        (accountType != AccountType.FULL_ACCOUNT || RegistrationFields.REQUIRED.isValid(registrationNumber)) &&
            RegistrationFields.NAME.isValid(firstName) &&
            RegistrationFields.NAME.isValid(surname) &&
            RegistrationFields.EMAIL.isValid(email) &&
            RegistrationFields.DIGITS.isValid(dealerNumber)

    /**
     * A registration that failed: no answer from the server, or the server's (or the form's) error
     * code.
     */
    fun showError(code: Int) {
        val view = view ?: return
        logDebug(LogCategory.AUTH, RegistrationPresenter::class.java, "Registration failed: $code")
        when (code) {
            LicenseErrorCode.ERROR_NO_CONNECTION.errorCode,
            UpdateHttpClient.Result.UNKNOWN_HOST,
            UpdateHttpClient.Result.SEND_ERROR -> view.showNetworkError()
            LicenseErrorCode.ERROR_INVALID_REG_NUMBER.errorCode ->
                view.showErrorResource(R.string.registration_error_invalid_data)
            LicenseErrorCode.ERROR_PRODUCT_ALREADY_REGISTERED.errorCode ->
                view.showErrorResource(R.string.registration_error_already_registered)
            else -> view.showErrorResource(R.string.registration_error_unknown)
        }
    }

    override fun detachView() {
        view = null
    }
}
