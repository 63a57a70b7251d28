package de.melteza.analytics.persistence

/**
 * Data class for exchanging app version and app ident
 */
data class AppInfo(val appIdent: String, val appVersion: String)
