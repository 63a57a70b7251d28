package unnamed

import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * What InformationFragment's presenter works with: the update-manager server's endpoints and the
 * account store, whose credentials a restored Play purchase is sent with.
 */
class InformationInteractor(val updateManagerService: ApiEndpoints, val commonPreferences: SecurePreferences)
