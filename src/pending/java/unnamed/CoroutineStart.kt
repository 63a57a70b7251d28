package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/**
 * Defines how a coroutine block is started.
 */
enum class CoroutineStart {
    /**
     * Starts the coroutine through the cancellable starter.
     */
    DEFAULT,

    /**
     * Starts coroutine lazily, only when it is needed.
     */
    LAZY,

    /**
     * Starts the coroutine in a non-cancellable way.
     */
    ATOMIC,

    /**
     * Start immediately in the current thread until the first suspension point.
     */
    UNDISPATCHED;

    /**
     * Returns `true` for [LAZY].
     */
    public val isLazy: Boolean get() = this === LAZY

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     *
     * * [DEFAULT] uses [CoroutineStarter.startCancellable].
     * * [ATOMIC] uses [startCoroutine].
     * * [UNDISPATCHED] runs the block directly in the current thread.
     * * [LAZY] does nothing.
     */
    public operator fun <R, T> invoke(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        when (this) {
            DEFAULT -> CoroutineStarter.startCancellable(block, receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> {
                // Launch the coroutine body directly in the current thread.
                val value = try {
                    val context = completion.context
                    // Installs the completion context's thread-local elements for the synchronous
                    // run; the finally restores them even if the block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A failure before the first suspension goes to completion instead of the
                    // caller; a DispatchException is unwrapped to its cause.
                    completion.resumeWith(Result.failure(if (e is DispatchException) e.cause else e))
                    return
                }
                // COROUTINE_SUSPENDED means the block resumes completion itself later; any other
                // value is the finished result, delivered here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resumeWith(Result.success(value as T))
                }
            }
            // LAZY starts nothing and leaves completion untouched.
            LAZY -> {} // will start lazily
        }
    }
}
