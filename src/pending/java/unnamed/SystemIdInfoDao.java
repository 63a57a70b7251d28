/*
 * Provides access to SystemIdInfo records in a RoomDatabase. Each method wraps its work in a
 * callable and runs it through DatabaseHelper.execute. Listing keys and find-or-create pass true,
 * false as the two flags, while save and remove pass false, true.
 */
package unnamed;

import java.util.List;

public final class SystemIdInfoDao implements KeyValueStore {
    public final RoomDatabase database;
    public final SystemIdInfoInsertAdapter insertAdapter;

    public SystemIdInfoDao(RoomDatabase database) {
        this.database = database;
        // Writes SystemIdInfo rows with its INSERT OR REPLACE statement.
        this.insertAdapter = new SystemIdInfoInsertAdapter(7);
    }

    @Override
    public final List<String> listKeys() {
        KeysCallable callable = new KeysCallable(1);
        return (List) DatabaseHelper.execute(database, true, false, callable);
    }

    @Override
    public final SystemIdInfo findOrCreate(int generation, String key) {
        FindOrCreateCallable callable = new FindOrCreateCallable(key, generation, 0);
        // The callable gets the key and the generation, and its result is cast to SystemIdInfo.
        return (SystemIdInfo) DatabaseHelper.execute(database, true, false, callable);
    }

    @Override
    public final void save(SystemIdInfo info) {
        PackageLambda lambda = new PackageLambda(this, 9, info);
        DatabaseHelper.execute(database, false, true, lambda);
    }

    @Override
    public final void remove(String key) {
        RemoveCallable callable = new RemoveCallable(key, 13);
        DatabaseHelper.execute(database, false, true, callable);
    }
}
