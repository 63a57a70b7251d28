/*
 * Forwards each update message to the store's handleUpdate and suspends until it returns.
 */
package unnamed

class WriteActorCollector(private val store: DataStoreImpl<Any>) {
    suspend fun collect(send: Message.Update<Any>) {
        store.handleUpdate(send)
    }
}
