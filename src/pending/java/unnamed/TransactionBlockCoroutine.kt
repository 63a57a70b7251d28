/*
 * Runs the stored block only when the scope's context holds a TransactionElement; otherwise it
 * throws IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TransactionBlockCoroutine(private val block: suspend () -> Any?) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when(scope.coroutineContext[TransactionElement]) {
            null -> error("Expected a TransactionElement in the CoroutineContext but none was found.")
            else ->  this.block()
        }
    }
}
