package unnamed

/**
 * One log call, as the sinks receive it. timestamp is the wall-clock time of the call in ms.
 */
class LogEntry(
    val level: LogLevel,
    val flow: LogCategory,
    val caller: Class<*>?,
    val message: String?,
    val throwable: Throwable?,
    val timestamp: Long,
)
