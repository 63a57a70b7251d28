package unnamed

import de.melteza.mobile.encryptedpreferences.SecurePreferences

/**
 * The success end of one login: the account's credentials go into the account store, and the
 * answer, a successful update-info answer, is stored as a licence check's is (the account
 * registered, the licence's end, the app store and device management links); then the caller's
 * callback is told.
 */
class CallbackSink(
    private val callback: AuthCallback,
    private val preferenceStore: SecurePreferences,
    private val username: String,
    private val password: String,
) {

    fun accept(answer: ApiMessage.Response) {
        preferenceStore.saveUsername(username)
        preferenceStore.savePassword(password)
        UpdateInfoPreferences(preferenceStore).saveResult(
            answer.manageDevicesUrl ?: "",
            answer.showAppStore,
            true,
            answer.errorCode,
            DateParser.parse(answer.expirationDate),
            preferenceStore.context,
        )
        callback.onSuccess()
    }
}
