/*
 * Maps a subscriber-count flow to sharing commands. A positive count emits START. A zero or
 * negative count emits STOP after a zero delay, then waits Long.MAX_VALUE milliseconds before the
 * reset command. transformLatest cancels the pending branch whenever a new count arrives. Commands
 * before the first START are dropped, and consecutive equal commands are collapsed.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

class StartedWhileSubscribed : SharingStarted {
    override fun command(
        subscriptionCount: StateFlow<Int>
    ): Flow<SharingCommand> {

        return subscriptionCount
            .transformLatest { count ->
                if (count > 0) {
                    emit(SharingCommand.START) // Start immediately when there are subscribers
                } else {
                    delay(0L)
                    emit(SharingCommand.STOP)
                    delay(Long.MAX_VALUE)
                    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                }
            }
            .dropWhile { StartedWhileSubscribedPredicateCoroutine(it) } // Skip commands until the first START
            .distinctUntilChanged()
    }

    /**
     * All instances compare equal, consistent with the constant hashCode.
     */
    override fun equals(other: Any?): kotlin.Boolean = other is StartedWhileSubscribed
    override fun hashCode(): Int = 0L.hashCode() * 31 + Long.MAX_VALUE.hashCode()
    // nothing is added to the parameter list, so it is always empty
    override fun toString(): String =
        "SharingStarted.WhileSubscribed(${buildList<String>(2) {}.joinToString()})"
}
