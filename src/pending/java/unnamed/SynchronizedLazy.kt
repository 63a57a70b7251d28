/*
 * Lazy holder that runs its initializer once under a lock, using a double-checked read of a
 * volatile field so that later reads take no lock.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED
    private val lock = lock ?: this

    override val value: T
        get() {
            // Fast path: a stored value returns without locking; the UNINITIALIZED sentinel lets
            // null be a valid value.
            val _v1 = _value
            if (_v1 !== UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                }
                else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED

    override fun toString(): String = when {
        isInitialized() -> value.toString()
        else -> "Lazy value not initialized yet."
    }

    /**
     * Serializing calls value, so the initializer runs first if needed.
     */
    private fun writeReplace(): Any = SerializedLazy(value)
}
