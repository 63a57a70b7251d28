/*
 * Suspends about timeMillis, then resumes the holder's waiting continuation, if any, with a
 * PointerTimeout failure.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun pointerTimeoutCoroutine(timeMillis: Long, holder: PointerInputNode.Holder<Any?>) {
    delay(timeMillis - 8)
    delay(8)
    // A null continuation means nothing is waiting, so no failure is delivered.
    holder.continuation?.resumeWith(Result.failure(PointerTimeout(timeMillis)))
}
