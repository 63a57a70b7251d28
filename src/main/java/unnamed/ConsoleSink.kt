package unnamed

import android.util.Log

/**
 * Writes entries to logcat (android.util.Log) as "CATEGORY: message", tagged with the calling
 * class's simple name and followed by the stack trace of a throwable.
 */
class ConsoleSink(private val minimumLevel: LogLevel) : LogSink {

    override fun log(entry: LogEntry) {
        if (entry.level.severity < minimumLevel.severity) {
            return
        }
        val text = "${entry.flow}: ${entry.message}"
        val throwable = entry.throwable
        Log.println(
            entry.level.severity,
            entry.caller?.simpleName ?: entry.flow.name,
            if (throwable == null) text else text + '\n' + Log.getStackTraceString(throwable),
        )
    }
}
