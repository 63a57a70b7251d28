package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

private suspend fun <T> DataStoreImpl<T>.initData(
    initDataStore : DataStoreImpl<T>.InitDataStore,
) : Data<T> {
    val mutex = Mutex()
    val completed = Ref.BooleanRef()
    val currentData = Ref.ObjectRef<T>()
    // Init tasks transform the value already read from storage, not a fresh default.
    currentData.element = readAndInitialize(true).value

    val api = InitializerApiImpl(mutex, completed, currentData, this)

    // Run the initialization tasks once, then drop them
    initDataStore.initTasks?.forEach { it(api) }
    initDataStore.initTasks = null

    // Mark initialization as complete under the lock so no update runs afterwards
    mutex.lock()
    try
    {
        completed.element = true
    } finally
    {
        mutex.unlock()
    }

    val data = currentData.element
    // A null value gets hash code 0.
    val hashCode = data?.hashCode() ?: 0
    val version = storage.getVersion()
    return Data(hashCode, version, data)
}
