package unnamed

/**
 * Where the log API sends its entries. App configures it at start and on each activity resume
 * (debug mode), and the advanced-logging switch reconfigures it; until then only errors reach
 * logcat.
 */
object LogOutput {

    @Volatile
    private var logger = CompositeLogger(arrayOf(ConsoleSink(LogLevel.ERROR)))

    @JvmStatic
    fun configure(logger: CompositeLogger) {
        this.logger = logger
    }

    fun write(entry: LogEntry) {
        logger.log(entry)
    }
}
