/*
 * Suspends on beginTransaction with a null argument and returns its result.
 */
package unnamed

suspend fun PooledConnectionPool.notifyRecycle(): Any? = beginTransaction(null)
