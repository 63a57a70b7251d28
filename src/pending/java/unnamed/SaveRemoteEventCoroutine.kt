package unnamed

/**
 * Returns without saving when the database or its remote event DAO is unavailable.
 */
suspend fun saveRemoteEventToDatabase(appComponents: AppComponents, remoteEvent: ScheduledTask) {
    val localAntiTheftDataBase = appComponents.antiTheftDataBase ?: return
    val localRemoteEventDao = localAntiTheftDataBase.remoteEventDao() ?: return
    localRemoteEventDao.insertOne(remoteEvent)
}
