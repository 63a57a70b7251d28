/*
 * A no-argument function that asks the dispatcher to refresh enabled callbacks.
 */
package unnamed

class UpdateEnabledFunction(private val receiver: CallbackDispatcher): Function0<Unit> {
    override fun invoke() {
        receiver.updateEnabledCallbacks()
    }
}
