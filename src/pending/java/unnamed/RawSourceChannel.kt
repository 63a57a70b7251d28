/*
 * Exposes a ByteSource as a readable channel. Bytes sit in buffer, a child job scopes the
 * channel's work, and context adds that job and a name to the caller's context for waits. cancel
 * closes the channel: it cancels the job, records closeCause and closes the source, and only the
 * first call does this. closeCauseOrNull turns the recorded cause into a new throwable for
 * readers. awaitAvailable answers from the buffer at once when the channel is closed, and
 * otherwise waits in context first.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * A [ContentBody] that reads from a [source].
 */
class RawSourceChannel(
    @JvmField val source: ByteSource,
    context: CoroutineContext,
) : ContentBody {

    // Closed state
    @JvmField
    var closeCause: CloseCause? = null

    // Current read contents
    @JvmField
    val buffer = Buffer()

    // Child of the job found in the given context
    @JvmField
    val job = JobImpl(context[Job.Key.c])

    // Merged context
    @JvmField
    val context = context + job + CoroutineName("RawSourceChannel")

    init {
        // The callback is given this channel, so the job's completion, including completion caused
        // by cancel, is reported back to it.
        job.invokeOnCompletion(true, true, JobCompletionCallback(26, this))
    }

    /**
     * Close channel and [source] with a cause. A null [cause] closes without a cancellation exception.
     */
    override fun cancel(cause: Throwable?) {
        // Only the first cancel has an effect; later calls find closeCause set and return.
        if (closeCause == null) {
            var cancellation: CancellationException? = null
            // A null cause leaves cancellation null. A CancellationException is used as is, and
            // any other throwable is wrapped with its message, or with "Channel was cancelled"
            // when it has none.
            if (cause != null) {
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    val message = cause.message
                    cancellation = Exceptions.cancellationException(message ?: "Channel was cancelled", cause)
                }
            }
            job.cancel(cancellation)
            // closeCause is checked again after job.cancel, so if it became set during that call,
            // the source is not closed here.
            if (closeCause == null) {
                closeCause = CloseCause(cancellation)
                source.close()
                return
            }
        }
    }

    override fun closeCauseOrNull(): Throwable? {
        val closeCause = this.closeCause
        var closed: ClosedCause? = null
        if (closeCause != null) {
            // A close recorded without a cause yields null, the same as a channel that was never
            // closed.
            val cause = closeCause.cause ?: return null
            // Each branch builds a new throwable, so callers that throw the result never rethrow
            // the stored cause itself; throwables that are neither copyable nor cancellations are
            // wrapped in ClosedCause.
            if (cause is CopyableThrowable<*>) {
                return cause.createCopy()
            }
            if (cause is CancellationException) {
                return Exceptions.cancellationException(cause.message, cause)
            }
            closed = ClosedCause(cause)
        }
        return closed
    }

    /**
     * Returns whether at least [min] bytes are buffered; unless closed, waits in [context] first.
     */
    override fun awaitAvailable(min: Int, continuation: ContinuationImpl): Any? {
        var required = min
        val frame: AwaitAvailableContinuation
        // A frame of this type with the sign bit set is a resumption, so the bit is removed and
        // the frame reused; otherwise a new frame wraps the caller's continuation.
        if (continuation is AwaitAvailableContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitAvailableContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = frame.label
        val buffer = this.buffer
        if (label != 0) {
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            required = frame.`I$0`
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // If already closed, return immediately
            if (closeCause != null) {
                val error = closeCauseOrNull()
                if (error != null) {
                    throw error
                }
                return BufferUtils.size(buffer) >= required
            }
            val block = AwaitAvailableBlock(this, required, null)
            // required is saved in I$0 and the label set to 1 before withContext, so on resume the
            // label 1 branch restores required.
            frame.`I$0` = required
            frame.label = 1
            if (BuildersKt.withContext(context, block, frame) == suspended) {
                return suspended
            }
        }
        // The same size check decides the result after the wait, so a wait that ends with too few
        // bytes still returns false.
        return BufferUtils.size(buffer) >= required
    }

    /**
     * [Buffer] containing current read contents.
     */
    override fun getBuffer(): Buffer = buffer

    /**
     * Channel is closed with nothing left to read in [Buffer].
     */
    override fun isClosedForRead(): Boolean = closeCause != null && buffer.exhausted()
}
