/*
 * Supplies a producer that returns null on every call; DataStoreSingleton wraps it.
 */
package unnamed

object NullStoreProducer : (() -> DataStoreValue?) {
    override fun invoke(): DataStoreValue? {
        return null
    }
}
