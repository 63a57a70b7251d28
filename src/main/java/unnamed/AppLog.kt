@file:JvmName("AppLog")

package unnamed

/*
 * The app's log API. Kotlin calls the functions directly (import unnamed.logDebug …), Java calls
 * them as statics of AppLog. Each call becomes a LogEntry for LogOutput, which sends it to logcat
 * and, as configured, to the log file that the advanced-logging screen exports.
 */

@JvmOverloads
fun logEvent(level: LogLevel, category: LogCategory, tag: Class<*>?, message: String?, throwable: Throwable? = null) {
    LogOutput.write(LogEntry(level, category, tag, message, throwable, System.currentTimeMillis()))
}

fun logVerbose(category: LogCategory, origClass: Class<*>?, message: String?) {
    logEvent(LogLevel.VERBOSE, category, origClass, message)
}

fun logInfo(category: LogCategory, origClass: Class<*>?, message: String?) {
    logEvent(LogLevel.INFO, category, origClass, message)
}

fun logDebug(category: LogCategory, origClass: Class<*>?, message: String?) {
    logEvent(LogLevel.DEBUG, category, origClass, message)
}

fun logDebugWithThrowable(category: LogCategory, origClass: Class<*>?, message: String?, throwable: Throwable?) {
    logEvent(LogLevel.DEBUG, category, origClass, message, throwable)
}

fun logWarning(category: LogCategory, origClass: Class<*>?, message: String?) {
    logEvent(LogLevel.WARNING, category, origClass, message)
}

fun logError(category: LogCategory, origClass: Class<*>?, message: String?) {
    logEvent(LogLevel.ERROR, category, origClass, message)
}

fun logErrorWithThrowable(category: LogCategory, origClass: Class<*>?, message: String?, throwable: Throwable?) {
    logEvent(LogLevel.ERROR, category, origClass, message, throwable)
}
