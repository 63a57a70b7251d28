package unnamed

import android.util.Log

/**
 * Log levels, lowest first. severity is the android.util.Log priority; a sink writes an entry
 * whose severity is at least its own minimum level's.
 */
enum class LogLevel(val severity: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR),
}
