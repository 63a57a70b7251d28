package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection

/** Receives the stored infections that InfectionsRepository.getInfections loaded. */
fun interface InfectionsCallback {
    fun onInfectionsLoaded(infections: List<Infection>)
}
