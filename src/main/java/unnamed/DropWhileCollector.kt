package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * A [FlowCollector] implementation that drops elements while a given predicate holds.
 * Once the predicate returns `false` for the first time, that element and all subsequent
 * elements are passed downstream unconditionally.
 *
 * @param T The type of elements being processed.
 * @property droppingFlag A flag which determines if elements are suppressed from being passed downstream.
 *                        When `true`, elements are directly emitted downstream; otherwise,
 *                        they are evaluated against [predicate].
 * @property downstream The [FlowCollector] to which the elements that are not dropped are forwarded.
 * @property predicate A suspendable predicate function which determines if an element qualifies
 *                     for dropping. If the predicate evaluates to `false` for an element,
 *                     the element is passed downstream.
 */
class DropWhileCollector<T>(
    private val droppingFlag: BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * Elements are dropped while the predicate holds. The first non-match and everything after it
     * are forwarded.
     */
    override suspend fun emit(value: T) {
        // Once we flip this flag, we never predicate again
        var matches = droppingFlag.element
        // true means dropping has ended. The flag is shared by reference, so its state persists
        // across calls.
        if (matches) {
            downstream.emit(value)
        } else {
            matches = predicate(value)
            if (!matches) {
                // The flag is set before emitting, so it stays set even if the downstream emit
                // throws.
                droppingFlag.element = true
                downstream.emit(value)
            }
        }
    }
}
