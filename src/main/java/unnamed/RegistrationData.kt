package unnamed

import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * One registration: the form's values as submitted (RegistrationClickListener fills them), the
 * presenter that hears the outcome, and where the account is stored once registered
 * (RegisterTask). A value read before it was set throws UninitializedPropertyAccessException.
 */
class RegistrationData(
    @JvmField val appControl: SecurePreferences,
    @JvmField val idGenerator: DeviceIdProvider,
) {
    lateinit var registrationNumber: String
    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var email: String
    lateinit var dealerNumber: String

    @JvmField
    var newsletter = false

    /** The update-manager's development server instead of the production pool. */
    @JvmField
    var useDevServer = false

    @JvmField
    var presenter: RegistrationPresenter? = null
}
