package unnamed

/**
 * The login type selection screen as its presenter sees it (LoginTypeSelectionFragment).
 */
interface LoginTypeSelectionView {
    fun navigateToLoginForm()

    fun navigateToRegistration(registrationMode: AccountType)
}
