package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Combines values from multiple flows using an array of uninitialized values and counters.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun<T, R : Any> CoroutineScope.combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T?>) -> Unit,
    thisCombineInternal: FlowCollector<R>
) {
    val size = flows.size
    if (size == 0) return  // Return if there are no flows to combine

    // The array is filled with the marker so that a null from a flow still counts as received.
    val values = arrayOfNulls<Any>(size)  // Initialize array to hold the values combinedly
    values.fill(SharedUtils.uninitializedMarker)
    val resultChannel = Channel<IndexedValue<Any?>>(size) // Create a channel to receive values
    val nonClosed = AtomicInteger(size) // Create a counter for the number of non-closed channels/flows

    // Launch a coroutine for each flow to collect values and send them to resultChannel
    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect {
                    resultChannel.send(IndexedValue(i, it))
                    // Yielding after each send lets the other collectors and the receiver take
                    // turns.
                    yield()
                }
            } finally {
                // The last collector to finish, fail or be cancelled closes the channel, which
                // ends the receive loop.
                if (nonClosed.decrementAndGet() == 0) {
                    resultChannel.close() // Close channel when all flows are collected
                }
            }
        }
    }

    // bs holds the round that last updated each index. Draining stops once an index repeats within
    // a round.
    val bs = ByteArray(size)
    var flag = 1
    var uninitializedCount = size

    while (true) {
        // Receive values from channel
        val mz = resultChannel.receiveCatching().getOrNull() ?: break
        var m = mz
        while (true) {
            val (index, value) = m
            val oldValue = values[index]
            values[index] = value
            if (oldValue === SharedUtils.uninitializedMarker) --uninitializedCount
            if (bs[index] == flag.toByte()) break
            bs[index] = flag.toByte()
            m = resultChannel.tryReceive().getOrNull() ?: break
        }

        // If all values have been received, call transform function with received values
        if (uninitializedCount == 0) {
            val os = arrayFactory()
            when {
                // Without a factory, transform gets the live array, which later rounds overwrite.
                os == null -> transform(thisCombineInternal, values as Array<T?>)
                else -> (values as Array<T?>).copyInto(os).let {
                    transform(thisCombineInternal, os)
                }
            }
        }
        ++flag
    }
}
