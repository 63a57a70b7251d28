package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Process the [ConstraintState] values and emit the first [ConstraintState] that is not
 * met or [ConstraintState.Met] if all values are met.
 */
internal suspend fun FlowCollector<ConstraintState>.emitFirstUnmet(
    value: Array<out ConstraintState>
) {
    // Array order decides which unmet state is emitted; an empty array emits Met.
    emit(value.firstOrNull {
        it != ConstraintState.Met
    } ?: ConstraintState.Met)
}
