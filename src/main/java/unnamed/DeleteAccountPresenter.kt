package unnamed

import android.content.Context
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.license.deleteaccount.DeleteAccountFragment

/**
 * The account deletion screen's presenter (the fragment's accountDeleter), split out of the merged
 * LayoutBinding: the screen, its context, the account's preferences and the deletion use case on
 * the update-manager service.
 */
class DeleteAccountPresenter(
    @JvmField val fragment: DeleteAccountFragment,
    @JvmField val context: Context,
    @JvmField val preferences: SecurePreferences,
    updateManagerService: AuthClientHolder,
) {
    @JvmField
    val useCase = AccountUseCase(updateManagerService.session)
}
