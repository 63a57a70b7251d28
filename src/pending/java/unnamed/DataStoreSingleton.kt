/*
 * Exposes one shared SingletonHolder built around NullStoreProducer, which yields null on every
 * call.
 */
package unnamed

object DataStoreSingleton {
    val instance = SingletonHolder(NullStoreProducer)
}
