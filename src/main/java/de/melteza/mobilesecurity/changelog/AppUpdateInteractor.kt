package de.melteza.mobilesecurity.changelog

import unnamed.PreferencesHolder

/**
 * What the dashboard needs to show the changelogs of an update once: the [reader] of the changelog
 * assets and the [versionStore] in which DashboardFragment keeps the last version it showed.
 */
class AppUpdateInteractor(val reader: ChangelogReader, val versionStore: PreferencesHolder)
