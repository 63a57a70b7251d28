package unnamed

/**
 * The registration dialog as its presenter and RegisterTask see it (RegistrationDialog implements
 * it).
 */
interface RegistrationView {
    fun setHeaderText(resourceId: Int)

    fun setAccountFieldsVisible(visible: Boolean)

    fun showRegisterLabel()

    fun setSubmitEnabled(enabled: Boolean)

    fun showHint()

    fun showProgress()

    fun resetSubmitButton()

    fun showErrorResource(id: Int)

    fun showNetworkError()

    fun onRegistered()

    fun openPrivacyPolicy()
}
