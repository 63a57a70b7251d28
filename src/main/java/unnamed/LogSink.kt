package unnamed

/**
 * A destination for log entries. Each sink drops entries below its own minimum level.
 */
interface LogSink {
    fun log(entry: LogEntry)
}
