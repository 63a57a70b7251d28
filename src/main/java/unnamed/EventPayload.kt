package unnamed

/**
 * The login type selection's presenter: each option the user picks leads to its form.
 */
class EventPayload(private val view: LoginTypeSelectionView) {

    fun onLoginSelected() {
        view.navigateToLoginForm()
    }

    fun onRegistrationSelected() {
        view.navigateToRegistration(AccountType.FULL_ACCOUNT)
    }

    fun onTrialSelected() {
        view.navigateToRegistration(AccountType.TRIAL_ACCOUNT)
    }
}
