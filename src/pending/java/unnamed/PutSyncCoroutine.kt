/*
 * Stores one value under its key through the data store's updateData and returns the Snapshot that
 * update produces.
 */
package unnamed

internal class PutSyncCoroutine(
    private val outer: JavaDataStorage,
    private val key: Snapshot.Key<Any>,
    private val value: Any
) {
    suspend fun run(): Snapshot {
        val transform: suspend (Source) -> Unit = { source -> source.set(key, value) }

        return outer.dataStore.updateData(TransactionBlock(transform, null))
    }
}
