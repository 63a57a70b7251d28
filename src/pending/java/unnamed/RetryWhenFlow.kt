/*
 * Collects upstream into the collector and, after each failure, asks the predicate whether to
 * collect again; a false answer rethrows that failure, and a pass without failure ends collection.
 */
package unnamed

class RetryWhenFlow(val upstream: SuspendFlowSource, val predicate: suspend (Collector, Throwable, Long) -> Boolean): SuspendFlowSource {
    override suspend fun collectTo(collector: Collector) {
        // The predicate sees 0 for the first failure, 1 for the second, and so on.
        var attempts = 0L
        var failure: Throwable? = collectCatching(upstream, collector)
        var retry = false

        while (true) {
            if (failure != null) {
                if (!predicate(
                        collector,
                        failure,
                            attempts
                    ))
                    throw failure
                else {
                    retry = true
                    attempts++
                }
            }

            if (!retry) {
                return
            }
            retry = false
            failure = collectCatching(upstream, collector)
        }
    }
}
