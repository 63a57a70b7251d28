package unnamed;

import de.melteza.mobilesecurity.persistence.database.AppRoomDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class AppRoomOpenDelegate extends SchemaDelegate {
    public final AppRoomDatabase_Impl database;

    public AppRoomOpenDelegate(AppRoomDatabase_Impl database) {
        // Schema version 2. The first hash must equal the identity hash that createAllTables
        // writes into room_master_table.
        super(2, "008ad1b76c54103158d9c8ba0f6a8d55", "d0743fa8c244e9c3de3696b8289c1f2e");
        this.database = database;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        // app_infection and file_infection share one column layout, keyed by path. Any change here
        // must be repeated in the matching column map in onValidateSchema.
        StatementExecutor.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `app_infection` (`detection_name` TEXT, `detection_name_hash` TEXT, `path` TEXT NOT NULL, `category` TEXT, `malware` INTEGER NOT NULL, `is_ignored` INTEGER NOT NULL, `is_shown_to_user` INTEGER NOT NULL, `detected_by` INTEGER, `first_found` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        StatementExecutor.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `file_infection` (`detection_name` TEXT, `detection_name_hash` TEXT, `path` TEXT NOT NULL, `category` TEXT, `malware` INTEGER NOT NULL, `is_ignored` INTEGER NOT NULL, `is_shown_to_user` INTEGER NOT NULL, `detected_by` INTEGER, `first_found` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        StatementExecutor.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room compares on open to detect a schema that does
        // not match this delegate.
        StatementExecutor.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '008ad1b76c54103158d9c8ba0f6a8d55')");
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        // room_master_table is left in place. Only the two entity tables are dropped.
        StatementExecutor.executeStatement(connection, "DROP TABLE IF EXISTS `app_infection`");
        StatementExecutor.executeStatement(connection, "DROP TABLE IF EXISTS `file_infection`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
    }

    @Override
    public final void onOpen(DbConnection connection) {
        this.database.handleOpen(connection);
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
        MigrationHelper.beforeMigration(connection);
    }

    /**
     * Tables are checked in order, and the first mismatch is returned. A broken file_infection is
     * therefore reported only once app_infection matches.
     */
    @Override
    public final SchemaDelegate.ValidationResult onValidateSchema(DbConnection connection) {
        LinkedHashMap appColumns = new LinkedHashMap();
        appColumns.put("detection_name", new TableSchema.Column("detection_name", "TEXT", false, 0, null, 1));
        appColumns.put("detection_name_hash", new TableSchema.Column("detection_name_hash", "TEXT", false, 0, null, 1));
        // true and 1 mark path as NOT NULL and as the first primary-key column, matching the
        // CREATE statement. Columns that are not part of the key use 0.
        appColumns.put("path", new TableSchema.Column("path", "TEXT", true, 1, null, 1));
        appColumns.put("category", new TableSchema.Column("category", "TEXT", false, 0, null, 1));
        appColumns.put("malware", new TableSchema.Column("malware", "INTEGER", true, 0, null, 1));
        appColumns.put("is_ignored", new TableSchema.Column("is_ignored", "INTEGER", true, 0, null, 1));
        appColumns.put("is_shown_to_user", new TableSchema.Column("is_shown_to_user", "INTEGER", true, 0, null, 1));
        appColumns.put("detected_by", new TableSchema.Column("detected_by", "INTEGER", false, 0, null, 1));
        appColumns.put("first_found", new TableSchema.Column("first_found", "INTEGER", true, 0, null, 1));
        TableSchema expectedAppTable = new TableSchema("app_infection", appColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundAppTable = TableSchema.Reader.read(connection, "app_infection");
        if (!expectedAppTable.equals(foundAppTable)) {
            return new SchemaDelegate.ValidationResult("app_infection(de.melteza.mobilesecurity.scan.results.infection.AppInfection).\n Expected:\n" + expectedAppTable + "\n Found:\n" + foundAppTable, false);
        }
        LinkedHashMap fileColumns = new LinkedHashMap();
        fileColumns.put("detection_name", new TableSchema.Column("detection_name", "TEXT", false, 0, null, 1));
        fileColumns.put("detection_name_hash", new TableSchema.Column("detection_name_hash", "TEXT", false, 0, null, 1));
        fileColumns.put("path", new TableSchema.Column("path", "TEXT", true, 1, null, 1));
        fileColumns.put("category", new TableSchema.Column("category", "TEXT", false, 0, null, 1));
        fileColumns.put("malware", new TableSchema.Column("malware", "INTEGER", true, 0, null, 1));
        fileColumns.put("is_ignored", new TableSchema.Column("is_ignored", "INTEGER", true, 0, null, 1));
        fileColumns.put("is_shown_to_user", new TableSchema.Column("is_shown_to_user", "INTEGER", true, 0, null, 1));
        fileColumns.put("detected_by", new TableSchema.Column("detected_by", "INTEGER", false, 0, null, 1));
        fileColumns.put("first_found", new TableSchema.Column("first_found", "INTEGER", true, 0, null, 1));
        TableSchema expectedFileTable = new TableSchema("file_infection", fileColumns, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundFileTable = TableSchema.Reader.read(connection, "file_infection");
        if (expectedFileTable.equals(foundFileTable)) {
            return new SchemaDelegate.ValidationResult(null, true);
        }
        return new SchemaDelegate.ValidationResult("file_infection(de.melteza.mobilesecurity.scan.results.infection.FileInfection).\n Expected:\n" + expectedFileTable + "\n Found:\n" + foundFileTable, false);
    }
}
