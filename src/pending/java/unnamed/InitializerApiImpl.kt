/*
 * Lets init tasks change the store's data before initialization finishes, writing each change to
 * the store and keeping the shared reference current.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [InitializerApi] handed to the init tasks; updates [data] under [mutex] until [initialized] is set.
 */
class InitializerApiImpl<T>(
    private val mutex : Mutex,
    private val initialized : Ref.BooleanRef,
    private val data : Ref.ObjectRef<T>,
    private val store : DataStoreImpl<T>
) : InitializerApi<T> {
    override suspend fun updateData(transform : suspend (t : T) -> T) : T {
        return mutex.withLock {
            // Checked while holding the lock, so an update racing with completion either finishes
            // first or fails here.
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newData = transform(data.element)
            // Equal results skip the write; writing before assigning means a failed write keeps
            // the old value.
            if (newData != data.element) {
                store.writeData(newData, checkHashCode = false)
                data.element = newData
            }

            data.element
        }
    }
}
