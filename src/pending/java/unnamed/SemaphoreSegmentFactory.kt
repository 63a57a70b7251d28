/*
 * Acts as a segment-creation function: for each id and previous segment it builds a new
 * SemaphoreSegment, passing 0 as the third argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.sync.SemaphoreSegment

internal object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

}
