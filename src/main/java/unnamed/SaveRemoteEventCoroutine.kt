/*
 * Saves a scheduled task as a remote event through the push handler's anti-theft database. The
 * class wraps that save so it can be passed anywhere a suspend block taking a CoroutineScope is
 * expected.
 */
package unnamed

import de.melteza.mobilesecurity.firebase.DefaultPushNotificationHandler
import kotlinx.coroutines.CoroutineScope

suspend fun saveRemoteEventToDatabase(appComponents: DefaultPushNotificationHandler, remoteEvent: ScheduledTask) {
    // If either the database or its DAO is null, the insert is skipped without any error.
    val localAntiTheftDataBase = appComponents.antiTheftDataBase ?: return
    val localRemoteEventDao = localAntiTheftDataBase.remoteEventDao() ?: return
    localRemoteEventDao.insertOne(remoteEvent)
}

/** A push action's entry in the history, saved as the action's coroutine. */
class SaveRemoteEventCoroutine(
    private val appComponents: DefaultPushNotificationHandler,
    private val remoteEvent: ScheduledTask
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveRemoteEventToDatabase(appComponents, remoteEvent)
}
