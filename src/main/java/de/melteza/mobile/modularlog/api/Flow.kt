package de.melteza.mobile.modularlog.api

import unnamed.LogCategory

/**
 * The part of the app a modular log line belongs to, as the app's logger names it.
 */
enum class Flow(val category: LogCategory) {
    SCAN(LogCategory.SCAN),
    STORAGE(LogCategory.STORAGE)
}
