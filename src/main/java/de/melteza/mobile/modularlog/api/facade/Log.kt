package de.melteza.mobile.modularlog.api.facade

import de.melteza.mobile.modularlog.api.Flow
import unnamed.LogLevel
import unnamed.logEvent

/**
 * The modular log's calls, written to the app's logger (unnamed.AppLog) under the flow's category.
 */
object Log {

    @JvmStatic
    fun debug(flow: Flow, origin: Class<*>, message: String) {
        logEvent(LogLevel.DEBUG, flow.category, origin, message)
    }

    @JvmStatic
    fun error(flow: Flow, origin: Class<*>, message: String, throwable: Throwable) {
        logEvent(LogLevel.ERROR, flow.category, origin, message, throwable)
    }
}
