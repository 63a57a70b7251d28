package unnamed

import de.melteza.mobilesecurity.scan.results.infection.Infection

/** Told about one infection a results screen acted on (IgnoreInfectionAction). */
fun interface InfectionCallback {
    fun onInfection(infection: Infection)
}
