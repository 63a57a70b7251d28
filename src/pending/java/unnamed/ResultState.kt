/*
 * A closed set of mutable result states: a tri-state with two flags, a payload with a time (with
 * or without an extra flag), or a bare timestamp.
 */
package unnamed

sealed class ResultState {
    class ValidatedState(i: Int) : ResultState() {
        /**
         * NotInitialized is the starting value of state until it is set to Yes or No.
         */
        enum class TriState { Yes, No, NotInitialized }

        @JvmField var state: TriState = TriState.NotInitialized
        @JvmField var primaryFlag: Boolean = false
        @JvmField var secondaryFlag: Boolean = false
    }

    class PendingState : ResultState() {
        @JvmField var payload: ResultPayload? = null
        @JvmField var time: Long = 0L
    }

    class PendingFlagState : ResultState() {
        @JvmField var payload: ResultPayload? = null
        @JvmField var time: Long = 0L
        @JvmField var flag: Boolean = false
    }

    class TimestampState : ResultState() {
        @JvmField var timestamp: Long = 0L
    }
}
