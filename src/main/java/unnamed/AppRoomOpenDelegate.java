/*
 * A Room open-helper delegate for schema version 2 of a database with two tables, app_infection
 * and file_infection, which share one column layout keyed by path. RoomOpenHelper calls
 * createAllTables for a new file, dropAllTables when tables must be rebuilt, onPreMigrate before
 * migrating and onValidateSchema to compare the real tables with the expected ones. onOpen passes
 * the connection on to the owning database object.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class AppRoomOpenDelegate extends RoomOpenHelper.Delegate {
    // The first hash must equal the identity hash that createAllTables writes into
    // room_master_table; AppRoomDatabase_Impl hands both to RoomOpenHelper.
    public static final String IDENTITY_HASH = "008ad1b76c54103158d9c8ba0f6a8d55";
    public static final String LEGACY_IDENTITY_HASH = "d0743fa8c244e9c3de3696b8289c1f2e";

    /**
     * Owning database; onOpen forwards each opened connection to its handleOpen.
     */
    public final AppRoomDatabase_Impl database;

    public AppRoomOpenDelegate(AppRoomDatabase_Impl database) {
        // Schema version 2.
        super(2);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        // path is the NOT NULL primary key. The flag and first_found columns are NOT NULL
        // integers, while the name, hash, category and detected_by columns may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_infection` (`detection_name` TEXT, `detection_name_hash` TEXT, `path` TEXT NOT NULL, `category` TEXT, `malware` INTEGER NOT NULL, `is_ignored` INTEGER NOT NULL, `is_shown_to_user` INTEGER NOT NULL, `detected_by` INTEGER, `first_found` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `file_infection` (`detection_name` TEXT, `detection_name_hash` TEXT, `path` TEXT NOT NULL, `category` TEXT, `malware` INTEGER NOT NULL, `is_ignored` INTEGER NOT NULL, `is_shown_to_user` INTEGER NOT NULL, `detected_by` INTEGER, `first_found` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The metadata row always uses id 42, and INSERT OR REPLACE keeps it at a single row even
        // if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '008ad1b76c54103158d9c8ba0f6a8d55')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        // Only the two entity tables are dropped; room_master_table is left for createAllTables to
        // recreate or reuse.
        connection.execSQL("DROP TABLE IF EXISTS `app_infection`");
        connection.execSQL("DROP TABLE IF EXISTS `file_infection`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        this.database.handleOpen(connection);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // Removes FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // Each column gives name, type, not-null flag and primary key position. path alone has
        // position 1, and every other column has 0, so it is not part of the key.
        LinkedHashMap appColumns = new LinkedHashMap();
        appColumns.put("detection_name", new TableInfo.Column("detection_name", "TEXT", false, 0, null, 1));
        appColumns.put("detection_name_hash", new TableInfo.Column("detection_name_hash", "TEXT", false, 0, null, 1));
        appColumns.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        appColumns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        appColumns.put("malware", new TableInfo.Column("malware", "INTEGER", true, 0, null, 1));
        appColumns.put("is_ignored", new TableInfo.Column("is_ignored", "INTEGER", true, 0, null, 1));
        appColumns.put("is_shown_to_user", new TableInfo.Column("is_shown_to_user", "INTEGER", true, 0, null, 1));
        appColumns.put("detected_by", new TableInfo.Column("detected_by", "INTEGER", false, 0, null, 1));
        appColumns.put("first_found", new TableInfo.Column("first_found", "INTEGER", true, 0, null, 1));
        // Both sets are empty, so this table is expected to have no foreign keys and no indices.
        TableInfo expectedAppTable = new TableInfo("app_infection", appColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundAppTable = TableInfo.read(connection, "app_infection");
        // The app table is checked first; a mismatch returns at once with both schemas in the
        // message, and the file table is not read.
        if (!expectedAppTable.equals(foundAppTable)) {
            return new RoomOpenHelper.ValidationResult(false, "app_infection(de.melteza.mobilesecurity.scan.results.infection.AppInfection).\n Expected:\n" + expectedAppTable + "\n Found:\n" + foundAppTable);
        }
        LinkedHashMap fileColumns = new LinkedHashMap();
        fileColumns.put("detection_name", new TableInfo.Column("detection_name", "TEXT", false, 0, null, 1));
        fileColumns.put("detection_name_hash", new TableInfo.Column("detection_name_hash", "TEXT", false, 0, null, 1));
        fileColumns.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        fileColumns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        fileColumns.put("malware", new TableInfo.Column("malware", "INTEGER", true, 0, null, 1));
        fileColumns.put("is_ignored", new TableInfo.Column("is_ignored", "INTEGER", true, 0, null, 1));
        fileColumns.put("is_shown_to_user", new TableInfo.Column("is_shown_to_user", "INTEGER", true, 0, null, 1));
        fileColumns.put("detected_by", new TableInfo.Column("detected_by", "INTEGER", false, 0, null, 1));
        fileColumns.put("first_found", new TableInfo.Column("first_found", "INTEGER", true, 0, null, 1));
        TableInfo expectedFileTable = new TableInfo("file_infection", fileColumns, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundFileTable = TableInfo.read(connection, "file_infection");
        // Reaching here means the app table matched, so a matching file table makes the whole
        // schema valid with no message.
        if (expectedFileTable.equals(foundFileTable)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "file_infection(de.melteza.mobilesecurity.scan.results.infection.FileInfection).\n Expected:\n" + expectedFileTable + "\n Found:\n" + foundFileTable);
    }
}
