package de.melteza.mobile.encryptedpreferences

import de.melteza.mobilesecurity.R

/**
 * The account's licence state as last stored in SecurePreferences. Other files name it
 * LifecycleState and LifeCycleStateSource.
 */
enum class AccountState(val resourceName: Int) {
    REGISTERED(R.string.account_state_registered),
    UNREGISTERED(R.string.account_state_unregistered),
    EXPIRED(R.string.account_state_expired),
    ON_HOLD(R.string.account_state_on_hold),
    DEACTIVATED(R.string.account_state_deactivated);

    /** Premium features run only on a registered licence. */
    fun isPremiumActive(): Boolean = this == REGISTERED
}
