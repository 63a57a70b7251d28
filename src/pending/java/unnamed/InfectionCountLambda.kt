/*
 * Publishes on WatcherService.scanEvents a HasInfectionsEvent that is true exactly when the given
 * infection list is non-empty.
 */
package unnamed

import de.melteza.mobilesecurity.WatcherService
import de.melteza.mobilesecurity.scan.results.infection.Infection
import kotlinx.coroutines.CoroutineScope

class InfectionCountLambda(
    private val filteredInfections: List<Infection>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatcherService.scanEvents.emit(HasInfectionsEvent(filteredInfections.isNotEmpty()))
    }
}
