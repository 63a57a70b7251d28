package unnamed

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Emissions go through a SafeCollector bound to the caller's coroutine context
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (this as qa4<T>).c(safeCollector)
        } finally {
            // Released in finally so the intercepted continuation is freed even when collection
            // throws.
            safeCollector.releaseIntercepted()
        }
    }
}
