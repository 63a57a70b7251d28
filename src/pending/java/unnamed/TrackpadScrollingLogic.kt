/*
 * Queues trackpad motion as elements of a and plays them back as scrolls. d offers the first
 * change's history points and current position to channel f without suspending.
 * startReceivingEvents hands each received element to c, which records it in two velocity
 * trackers, merges in what e pulls from f, scrolls by the result and reports the velocity.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.math.max

class TrackpadScrollingLogic(scrollContext: ScrollContext, layout: Layout<*>, density: Density): ScrollLogic(scrollContext, layout, density) {
    var g: CoroutineContextHolder? = null

    val f = ChannelFactory.create<a>(Int.MAX_VALUE, 6, null)
    companion object {
        // Folds the elements that Registry.iterate yields for the channel, in order, into one
        // element, and returns null if none is yielded.
        fun e(channel: BufferedChannel<a>): a? {
            val reader = ChannelReader(channel, 1)
            var combined: a? = null
            val pending = Registry.iterate(CollectScrollBounds(reader, null))
            while (pending.hasNext()) {
                var next = pending.next()
                if(combined != null) {
                    next = combined.a(next)
                }
                combined = next
            }
            return combined
        }
    }
    /**
     * Holds a packed offset (a) whose high and low 32 bits are the two axis floats, a flag (c) and
     * an uptime (b). Merging sums the offsets, ORs the flags and keeps the larger uptime, so flags
     * false and true with uptimes 100 and 120 give true and 120.
     */
    class a(val a: Long, val c: Boolean, val b: Long) {
        fun a(other: a): a {
            val sum = OffsetMath.plus(a, other.a)
            val newMax = max(b, other.b)
            return TrackpadScrollingLogic.a(sum, c || other.c, newMax)
        }
    }
    private suspend fun startReceivingEvents(scope: CoroutineScope) {
        try {
            while (scope.isActive) {
                val context = scrollContext
                val event = f.receive()
                c(context, event)
            }
        } finally {
            // g is reset however the loop ends, including when receive or c throws.
            g = null
        }
    }

    suspend fun c(scrollContext: ScrollContext, element: a) {
        val trackers = velocityTrackers
        val target = ValueRef<a>()
        target.element = element
        (trackers.value as AxisVelocityTracker).addPoint(element.b, Float.fromBits((element.a shr 32).toInt()))
        (trackers.secondary as AxisVelocityTracker).addPoint(element.b, Float.fromBits((element.a and 0xffffffffL).toInt()))
        // Elements already waiting are merged into this one, so a single scroll covers them all.
        val pending = e(f)
        if(pending != null) {
            (trackers.value as AxisVelocityTracker).addPoint(pending.b, Float.fromBits((pending.a shr 32).toInt()))
            (trackers.secondary as AxisVelocityTracker).addPoint(pending.b, Float.fromBits((pending.a and 0xffffffffL).toInt()))
            target.element = target.element.a(pending)
        }
        val block = ScrollBlock(this, scrollContext, target, null)
        scroll(block)
        val packed = OffsetPacker.pack((trackers.value as AxisVelocityTracker).velocity(Float.MAX_VALUE), (trackers.secondary as AxisVelocityTracker).velocity(Float.MAX_VALUE))
        val velocity = ScrollDelta(packed)
        onVelocity(velocity)
    }

    fun d(event: ScrollEvent): Boolean {
        var sent = false
        val change = EventUtils.firstChange(event.changes)
        if(change != null) {
            val history = change.history()
            val size = history.size
            var index = 0
            while (index < size) {
                val point = history[index]
                // flips the sign bit of both packed float coordinates
                val offset = point.position xor (Long.MIN_VALUE or 0x80000000L)
                val context = scrollContext
                if(context.axisDelta(context.toScrollOffset(offset)) != 0.0f) {
                    // trySend does not suspend; an element that is refused is dropped and is not
                    // counted.
                    val accepted = f.trySend(a(offset, false, point.uptime)) is SendResult.Success
                    sent = sent || accepted
                }
                ++index
            }
            val position = change.position xor (Long.MIN_VALUE or 0x80000000L)
            // Type 12 forces the final position to be sent even when its axis delta is zero, and
            // sets its flag.
            val matchesType = event.type == 12
            val context = scrollContext
            if(context.axisDelta(context.toScrollOffset(position)) != 0.0f || matchesType) {
                val accepted = f.trySend(a(position, matchesType, change.uptime)) is SendResult.Success
                sent = sent || accepted
            }
        }
        // True when any element was accepted or a scroll is already pending.
        return sent || scrollPending
    }
}
