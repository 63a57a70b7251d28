package unnamed

import android.content.Context
import de.melteza.mobile.encryptedpreferences.AccountState
import de.melteza.mobile.encryptedpreferences.SecurePreferences

/** Whether the account's licence has expired (the task icon's state). */
class SubscriptionStatusProvider(private val context: Context) {
    fun isExpired(): Boolean = SecurePreferences.getInstance(context).getAccountState() == AccountState.EXPIRED
}
