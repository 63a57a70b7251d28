package unnamed

/**
 * Hands each entry to all of its sinks, in order.
 */
class CompositeLogger(private val sinks: Array<out LogSink>) {

    fun log(entry: LogEntry) {
        for (sink in sinks) {
            sink.log(entry)
        }
    }
}
