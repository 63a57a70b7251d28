/*
 * Creates a data store for the file named by the factory's manager. It first registers the file's
 * canonical path in a shared set, so a second store on the same file fails with
 * IllegalStateException. The check and the add share one lock, so two threads cannot both pass.
 * The store is then built from the file, the serializer, the initializer's result for that file
 * and a FileCacheEvictor.
 */
package unnamed

class DataStoreHolder<T>(
    private val factory: DataStoreFactory<T>
) : () -> aw4<T> {

    override fun invoke(): aw4<T> {
        val manager = factory.manager
        // canonicalFile maps different spellings of one path, such as those containing "..", to
        // the same entry in the active set.
        val file = manager.file.invoke().canonicalFile
        synchronized(DataStoreFileManager.lock) {
            val path = file.absolutePath
            val active = DataStoreFileManager.active
            check(!active.contains(path)) {
                "There are multiple DataStores active for the same file: $path. You " +
                    "should either maintain your DataStore as a singleton or confirm " +
                    "that there is no two DataStore's active on the same file (by " +
                    "confirming that the scope is cancelled)."
            }
            active.add(path)
        }
        val serializer = manager.serializer
        val initializer = manager.initializer
        return t91(
            file,
            serializer,
            initializer.invoke(file),
            FileCacheEvictor(file)
        )
    }
}
