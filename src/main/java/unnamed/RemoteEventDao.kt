package unnamed

/** The anti-theft history (anti-theft-db, table remoteEvents). */
interface RemoteEventDao {
    /** Every event, newest first. */
    suspend fun getAll(): List<ScheduledTask>

    suspend fun insertOne(remoteEvent: ScheduledTask)

    suspend fun deleteAll()
}
