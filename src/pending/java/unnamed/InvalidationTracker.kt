/*
 * Wraps a pc5 instance built from the database, the shadow and view table maps and the table
 * names. It also exposes an observer map, locks and runnables that share this instance.
 * Construction installs a callback into the tracker's k field.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

public class InvalidationTracker(
    @JvmField
    val database: RoomDatabase,
    shadowTablesMap: LinkedHashMap<String, String>,
    viewTables: LinkedHashMap<String, Set<String>>,
    vararg tableNames: String
) {
    @JvmField
    val internalTracker: pc5 =
        pc5(database, shadowTablesMap, viewTables, tableNames, database.k, InvalidationCallback(this))
    @JvmField
    val observerMap: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField
    val observerLock: ReentrantLock = ReentrantLock()
    @JvmField
    val refreshRunnable: LambdaGroup = LambdaGroup(26, this)
    @JvmField
    val syncTriggersRunnable: LambdaGroup = LambdaGroup(27, this)
    @JvmField
    val liveDataFactory: r24 = r24(database)
    @JvmField
    val syncLock: Any = Any()

    init {
        // This runs after internalTracker is constructed, because the callback needs both this
        // object and the tracker.
        internalTracker.k = CallbackGroup(7, this)
    }

    public fun <T> createLiveData(tableNames: Array<String>, inTransaction: Boolean, computeFunction: vj1): RoomTrackingLiveData<T> {
        // The table names go to the tracker before the live data is built.
        internalTracker.g(tableNames)
        val container = liveDataFactory
        return RoomTrackingLiveData(container.n as RoomDatabase, container, inTransaction, tableNames, computeFunction)
    }

    /**
     * Subclasses list the tables they watch in mTables. onInvalidated receives a set of table
     * names.
     */
    abstract class Observer(@JvmField val mTables: Array<String>) {
        public abstract fun onInvalidated(tables: Set<String>)
    }

}
