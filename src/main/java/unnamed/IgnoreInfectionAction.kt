/*
 * Marks an infection as ignored, saves it to the repository's store according to its kind, then
 * notifies the optional callback on the main dispatcher.
 */
package unnamed

import de.melteza.mobilesecurity.scan.results.infection.AppInfection
import de.melteza.mobilesecurity.scan.results.infection.FileInfection
import de.melteza.mobilesecurity.scan.results.infection.Infection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IgnoreInfectionAction(
    private val infection: Infection,
    private val scanner: InfectionsRepository,
    private val callback: InfectionCallback?
) {
    suspend fun run() {
        infection.isIgnored = true
        when (infection) {
            is AppInfection -> {
                scanner.infectionStore.updateAppInfection(infection)
            }
            else -> {
                // Anything that is not an AppInfection is cast to FileInfection, and the cast
                // throws ClassCastException for any other subtype.
                scanner.infectionStore.updateFileInfection(infection as FileInfection)
            }
        }
        withContext(Dispatchers.Main) {
            callback?.onInfection(infection)
        }
    }
}
