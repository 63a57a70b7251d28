/*
 * Room implementation of the app-control database: it creates, validates and opens the SQLite
 * schema for the protected-apps and ManagedProtectedApps tables and lazily creates one DAO
 * instance of each kind. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create
 * the tables on first open, drop them on destructive migration, check the on-disk schema after
 * migrations and forward lifecycle events to registered RoomDatabase callbacks. The invalidation
 * tracker watches both tables so observers learn of writes, and the two DAO getters share this
 * database object as their lock.
 */
package de.melteza.protection.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.melteza.protection.database.dao.ManagedAppDao;
import de.melteza.protection.database.dao.ManagedAppDaoImpl;
import de.melteza.protection.database.dao.ProtectedAppDao;
import de.melteza.protection.database.dao.ProtectedAppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppControlDataBase_Impl extends AppControlDataBase
{
    private volatile ProtectedAppDao protectedAppDao;
    private volatile ManagedAppDao managedAppDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
    {
        // Delegate version 3 is the schema version; RoomOpenHelper compares it and the identity
        // hash passed below with what the file stores to decide whether to create, migrate or
        // reject the database.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3)
        {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db)
            {
                // Both tables key on a package-name text column, so each holds at most one row per
                // package; the hyphenated table name needs backticks to be valid SQL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `protected-apps` (`appPackageName` TEXT NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`appPackageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ManagedProtectedApps` (`packageName` TEXT NOT NULL, `hashcode` INTEGER NOT NULL, `name` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `isUnlocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                // room_master_table keeps the identity hash in a single fixed row, which Room
                // reads on later opens to detect a schema that differs without a version change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19ac45e6056b470df94b2a52eb2108f6')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db)
            {
                // Runs on destructive migration; only the two data tables are dropped, and
                // registered callbacks are then told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `protected-apps`");
                db.execSQL("DROP TABLE IF EXISTS `ManagedProtectedApps`");
                if (AppControlDataBase_Impl.this.mCallbacks != null)
                {
                    int size = AppControlDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i)
                    {
                        ((RoomDatabase.Callback) AppControlDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected void onCreate(SupportSQLiteDatabase db)
            {
                // Fires only when the file is newly created, after createAllTables, so callbacks
                // already see the full schema.
                if (AppControlDataBase_Impl.this.mCallbacks != null)
                {
                    int size = AppControlDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i)
                    {
                        ((RoomDatabase.Callback) AppControlDataBase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db)
            {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so a callback that queries or observes tables already has a working database.
                AppControlDataBase_Impl.this.mDatabase = db;
                AppControlDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (AppControlDataBase_Impl.this.mCallbacks != null)
                {
                    int size = AppControlDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; ++i)
                    {
                        ((RoomDatabase.Callback) AppControlDataBase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db)
            {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db)
            {
                // Runs before migration steps, clearing any Room FTS content-sync triggers from
                // the file.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
            {
                // Expected schema for protected-apps: the Column arguments are name, SQL type,
                // not-null flag, primary key position (1 for the key, 0 otherwise), default value
                // and a creation-source flag; no foreign keys or indexes are expected.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                hashMap.put("appPackageName", new TableInfo.Column("appPackageName", "TEXT", true, 1, null, 1));
                hashMap.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expectedProtectedApps = new TableInfo("protected-apps", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live table, so a migration that left a column with
                // another type, nullability or key position makes the two objects unequal.
                TableInfo foundProtectedApps = TableInfo.read(db, "protected-apps");
                if (!expectedProtectedApps.equals(foundProtectedApps))
                {
                    // A false result makes Room fail the open with this message, which names the
                    // entity class and prints both schemas.
                    return new RoomOpenHelper.ValidationResult(false, "protected-apps(de.melteza.protection.database.entities.ProtectedApp).\n Expected:\n" + expectedProtectedApps + "\n Found:\n" + foundProtectedApps);
                }
                // Same check for ManagedProtectedApps, whose five columns are all NOT NULL, with
                // packageName as the sole key.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(5);
                hashMap2.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                hashMap2.put("hashcode", new TableInfo.Column("hashcode", "INTEGER", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("isProtected", new TableInfo.Column("isProtected", "INTEGER", true, 0, null, 1));
                hashMap2.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo expectedManagedApps = new TableInfo("ManagedProtectedApps", hashMap2, hashSet3, hashSet4);
                TableInfo foundManagedApps = TableInfo.read(db, "ManagedProtectedApps");
                if (!expectedManagedApps.equals(foundManagedApps))
                {
                    return new RoomOpenHelper.ValidationResult(false, "ManagedProtectedApps(de.melteza.protection.database.entities.ManagedProtectedApp).\n Expected:\n" + expectedManagedApps + "\n Found:\n" + foundManagedApps);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "19ac45e6056b470df94b2a52eb2108f6", "06a0109817edfd9ac2368262f866cccc");
        // The helper is named after the configured database and uses the RoomOpenHelper above as
        // its callback, so every create, upgrade and open goes through the delegate.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker()
    {
        // The empty maps mean no shadow tables or views; both table names are watched, so a write
        // to either notifies observers of that table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "protected-apps", "ManagedProtectedApps");
    }

    @Override // de.melteza.protection.database.AppControlDataBase
    public ProtectedAppDao getProtectedAppDao()
    {
        ProtectedAppDao protectedAppDao2;
        // The fast path reads the volatile field without locking; the second null check under the
        // lock ensures that concurrent first calls still create only one ProtectedAppDaoImpl.
        if (this.protectedAppDao != null)
        {
            return this.protectedAppDao;
        }
        synchronized (this)
        {
            if (this.protectedAppDao == null)
            {
                this.protectedAppDao = new ProtectedAppDaoImpl(this);
            }
            protectedAppDao2 = this.protectedAppDao;
        }
        return protectedAppDao2;
    }

    @Override // de.melteza.protection.database.AppControlDataBase
    public ManagedAppDao getManagedAppDao()
    {
        ManagedAppDao managedAppDao2;
        // Same double-checked lazy creation as getProtectedAppDao, also locking on this database
        // object.
        if (this.managedAppDao != null)
        {
            return this.managedAppDao;
        }
        synchronized (this)
        {
            if (this.managedAppDao == null)
            {
                this.managedAppDao = new ManagedAppDaoImpl(this);
            }
            managedAppDao2 = this.managedAppDao;
        }
        return managedAppDao2;
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
    {
        // Maps each DAO interface to the converter classes its implementation needs, which Room
        // checks against the converters supplied at build time.
        HashMap hashMap = new HashMap();
        hashMap.put(ManagedAppDao.class, ManagedAppDaoImpl.getRequiredConverters());
        hashMap.put(ProtectedAppDao.class, ProtectedAppDaoImpl.getRequiredConverters());
        return hashMap;
    }
}
