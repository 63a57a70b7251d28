/*
 * Distinguishes a trial account from a full account.
 */
package unnamed

enum class AccountType {
    TRIAL_ACCOUNT,
    FULL_ACCOUNT
}
