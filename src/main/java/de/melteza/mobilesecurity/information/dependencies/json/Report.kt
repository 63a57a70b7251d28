package de.melteza.mobilesecurity.information.dependencies.json

/**
 * The libraries the app ships, as the asset open_source_licenses.json lists them (a JSON array of
 * [Dependency]); DependencyLicenseFragment shows one row each. Other files name this class
 * unnamed.DependencyReport.
 */
class Report {
    var dependencies: List<Dependency> = emptyList()
}
