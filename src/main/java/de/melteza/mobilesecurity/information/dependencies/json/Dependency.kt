package de.melteza.mobilesecurity.information.dependencies.json

/**
 * One entry of open_source_licenses.json: the library's name, its Maven coordinate and the names
 * of its licences as its POM gives them (each one a LicenseType identifier). Other files name this
 * class unnamed.DependencyEntry.
 */
class Dependency(
    val project: String,
    val dependency: String,
    val licenses: List<String>,
)
