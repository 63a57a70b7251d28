package unnamed

import android.content.Context
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import java.util.Date

/**
 * Stores what a licence check's update-info answer says about the account (LicenseCheckWorker):
 * its state, the licence's end (the login limit), whether the app store may be opened, and the
 * page where the account's devices are managed.
 */
class UpdateInfoPreferences(private val preferences: SecurePreferences) {

    /**
     * A successful answer registers the account. Otherwise an account on hold or deleted is stored
     * as such, and any other refusal as expired once its date has passed (the licence check gives a
     * refusal without a date the day before), else as unregistered.
     */
    fun saveResult(status: String, enabled: Boolean?, success: Boolean, resultCode: Int, date: Date?, context: Context) {
        val state = when {
            success -> AccountState.REGISTERED
            resultCode == LicenseErrorCode.ERROR_ACCOUNT_IS_ON_HOLD.errorCode -> AccountState.ON_HOLD
            resultCode == LicenseErrorCode.ERROR_LOGIN_DELETED.errorCode -> AccountState.DEACTIVATED
            date != null && date.before(Date()) -> AccountState.EXPIRED
            else -> AccountState.UNREGISTERED
        }
        preferences.setAccountState(state)
        preferences.setLoginLimit(date)
        preferences.setAppStoreAllowed(enabled ?: false)
        RemotePreferences(context).preferences.edit().putString("DEVICE_MANAGEMENT_URL", status).apply()
        logDebug(LogCategory.AUTH, UpdateInfoPreferences::class.java, "Licence check answered $resultCode, account $state")
    }
}
