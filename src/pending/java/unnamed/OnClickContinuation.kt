/*
 * Ignores the yi0 argument and runs the wrapped onClick suspend function.
 */
package unnamed

class OnClickContinuation(
    private val onClick: suspend () -> Unit
) : suspend (yi0) -> Unit {
    override suspend fun invoke(scope: yi0) {
        onClick()
    }
}
