package unnamed

/**
 * Loads the stored infections and reports the ones that are not ignored to the callback, on the
 * main thread (InfectionStateCard's count).
 */
fun scanAndReport(scanner: InfectionsRepository, callback: InfectionsCallback) {
    scanner.getInfections { infections -> callback.onInfectionsLoaded(infections.filterNot { it.isIgnored }) }
}
