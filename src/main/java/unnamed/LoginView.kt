package unnamed

/**
 * The login dialog as its presenter (LoginPresenter) sees it; LoginDialog implements it, and its
 * dismiss() is the dialog fragment's own.
 */
interface LoginView {
    fun setSubmitEnabled(enabled: Boolean)

    fun showLoading()

    fun navigateToOnboarding()

    fun showSnackbar(messageRes: Int)

    fun showError(message: String)

    fun showDefaultError()

    fun login()

    fun dismiss()
}
