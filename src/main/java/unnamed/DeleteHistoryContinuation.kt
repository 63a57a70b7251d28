package unnamed

import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase
import kotlinx.coroutines.CoroutineScope

/**
 * The database may be null; in that case no delete runs.
 */
class DeleteHistoryContinuation(
    private val antiTheftDataBase: AntiTheftDataBase?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteEventDao = antiTheftDataBase?.remoteEventDao()
        // Nothing is deleted when the database or its DAO is missing.
        remoteEventDao?.deleteAll()
    }
}
