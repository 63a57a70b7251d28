/*
 * Applies the transform through storage.c's update while storage.b is true, and raises an error
 * instead if storage.b is already true, as for a call nested inside another edit.
 */
package unnamed

class EditSyncCoroutine(private val storage: f72, private val transform: (Source) -> Unit) {
    suspend fun editSync(): Preferences {
        if(storage.b.get() == true) {
            error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        } else {
            storage.b.set(true)
            try {
                val fr = storage.c.update(EditTransform({ transform(it) }, null))
                storage.b.set(false)
                return fr
            } catch(t: Throwable) {
                storage.b.set(false)
                throw t
            }
        }
    }
}
