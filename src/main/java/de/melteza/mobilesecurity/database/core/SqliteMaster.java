package de.melteza.mobilesecurity.database.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;

/**
 * This class contains helper methods for retrieving SQLite schema information.
 */
public class SqliteMaster {
	/**
	 * SQLite and Android bookkeeping tables, left out of listings so they are never compared or
	 * dropped.
	 */
	private static String sequenceTableName = "sqlite_sequence";
	private static String metadataTableName = "android_metadata";

	/**
	 * Returns all table names in the given {@link SQLiteDatabase} instance.
	 * @param db
	 * @return
	 */
	private static ArrayList<String> listTableNames(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery(
				"SELECT name FROM sqlite_master WHERE type = 'table'",
				new String[] {});
		ArrayList<String> tables = new ArrayList<String>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String name = cursor.getString(0);
				if (!sequenceTableName.equalsIgnoreCase(name) && !metadataTableName.equalsIgnoreCase(name)) {
					tables.add(name);
				}
			}
			cursor.close();
		}
		return tables;
	}

	/**
	 * Returns true, if the table with the given name is present in the given {@link SQLiteDatabase} instance.
	 * @param db
	 * @param tableName
	 * @return
	 */
	public static boolean isTableCreated(SQLiteDatabase db, String tableName) {
		boolean result = false;
		Cursor cursor = db.rawQuery(
				"SELECT * FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] {tableName});
		if (cursor != null) {
			result = cursor.moveToNext();
			cursor.close();
		}
		return result;
	}

	/**
	 * Returns true, if the table with the given name is registered as auto-increment table.
	 * @param db
	 * @param tableName
	 */
	private static boolean hasSequenceEntry(SQLiteDatabase db,
			String tableName) {
		boolean result = false;
		Cursor cursor = db.rawQuery("SELECT * FROM " + sequenceTableName + " WHERE name = ?", new String[] {tableName});
		if (cursor != null) {
			// Exactly one row is required. SQLite adds a sqlite_sequence row only after the first
			// insert into an AUTOINCREMENT table.
			result = cursor.getCount() == 1;
			cursor.close();
		}
		return result;
	}

	/**
	 * Returns true, if the table with the given name has a column with the given name.
	 * @param db
	 * @param tableName
	 * @param columnName
	 * @return
	 */
	public static boolean hasColumn(SQLiteDatabase db, String tableName,
			String columnName) {
		boolean result = false;
		// A missing table, or a null columnName, yields false.
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
		if (cursor != null && columnName != null) {
			while (!result && cursor.moveToNext()) {
				result = columnName.equalsIgnoreCase(cursor.getString(1));
			}
			cursor.close();
		}
		return result;		
	}

	/**
	 * Reads the definition of the table identified by the given table name from the given {@link SQLiteDatabase} instance. 
	 * @param db
	 * @param tableName
	 * @return
	 */
	private static TableDefinition readTableDefinition(SQLiteDatabase db, String tableName) {
		boolean hasSequence = false;
		hasSequence = hasSequenceEntry(db, tableName);

		Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", new String[] {});

		TableDefinition tableDef = new TableDefinition(tableName);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String name = cursor.getString(1);
				String type = cursor.getString(2);
				// The table_info columns are 1 name, 2 type, 3 notnull, 4 dflt_value and 5 pk. pk
				// is the column's position in the key, so in a composite key only the first column
				// counts as primary here.
				boolean isNullable = cursor.getInt(3) == 0;
				boolean primaryKey = cursor.getInt(5) == 1;
				boolean autoIncrement = primaryKey ? hasSequence : false;
				String defaultValue = cursor.getString(4);

				// Declared types are normalized: bool becomes boolean, and int and long become
				// integer.
				if ("bool".equalsIgnoreCase(type)) {
					type = "boolean";
				}
				if ("int".equalsIgnoreCase(type)) {
					type = "integer";
				}
				if ("long".equalsIgnoreCase(type)) {
					type = "integer";
				}

				ColumnDefinition columnDef = new ColumnDefinition(name, type,
						isNullable, primaryKey, autoIncrement, defaultValue);
				tableDef.append(columnDef);
			}
			cursor.close();
		}
		return tableDef;
	}

	/**
	 * Returns true, if the given list b of {@link TableDefinition} contains all {@link TableDefinition} instances present in list a. 
	 * @param a
	 * @param b
	 * @return
	 */
	public static boolean isTableSubSet(ArrayList<TableDefinition> a, ArrayList<TableDefinition> b) {
		// Names are compared ignoring case. A table of a that appears in b with a different
		// definition returns false at once. Tables found only in b are ignored, and an empty a
		// gives true.
		for (TableDefinition aTableDef : a) {
			boolean exist = false;
			for (TableDefinition bTableDef : b) {
				if (aTableDef.getName().toLowerCase().equalsIgnoreCase(bTableDef.getName())) {
					if (aTableDef.equals(bTableDef)) {
						exist = true;
					} else {
						return false;
					}
				}
			}
			if (!exist) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns all table definitions of the given {@link SQLiteDatabase} instance as array of {@link TableDefinition} instances.
	 * @param db
	 * @return
	 */
	public static ArrayList<TableDefinition> getTables(SQLiteDatabase db) {
		ArrayList<TableDefinition> tables = new ArrayList<TableDefinition>();
		for (String tableName : listTableNames(db)) {
			tables.add(readTableDefinition(db, tableName));
		}
		return tables;
	}

	/**
	 * Drops all database tables from the given {@link SQLiteDatabase} instance. 
	 * @param db
	 */
	public static void dropAllTables(SQLiteDatabase db) {
		// Drops every listed table, including tables that Schema does not define.
		for (String tableName : listTableNames(db)) {
			db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
		}
	}

	/**
	 * Adds column with the given columnName to the table with the given tableName in the given {@link SQLiteDatabase} instance. 
	 * @param db
	 * @param tableName
	 * @param columnName
	 */
	public static void addColumn(SQLiteDatabase db, String tableName,
			String columnName) {
		TableDefinition tableDef = Schema.getTableDefinition(tableName);
		// Nothing is added if Schema lacks the column or the table already has it. The new column
		// uses the Schema definition's SQL.
		for (ColumnDefinition columnDef : tableDef.getColumns()) {
			if (columnDef.getName().equalsIgnoreCase(columnName)) {
				if (!hasColumn(db, tableName, columnName)) {
					db.execSQL("ALTER TABLE " + tableName + " ADD " + columnDef.getSql() + ";");
				}
			}
		}
	}

	/**
	 * Extends the table with the given tableName of the given {@link SQLiteDatabase} instance with the definitions of the given {@link TableDefinition} instance tableDefinition.  
	 * @param db
	 * @param tableName
	 * @param tableSchema
	 */
	public static void extendTable(SQLiteDatabase db, String tableName,
			TableDefinition tableSchema) {
		TableDefinition localSchema = readTableDefinition(
				db, tableName);

		if (!tableName.equalsIgnoreCase(tableSchema.getName())) {
			throw new RuntimeException("Cannot append columns: table names do not match.");
		}

		// Columns are compared by position, and only trailing columns are appended. Local (id,
		// name) against schema (id, name, status) adds status; local (id, status) throws.
		for (int i = 0; i < tableSchema.getColumns().size(); i++) {
			if (i < localSchema.getColumns().size()) {
				if (!localSchema.getColumns().get(i).equals(tableSchema.getColumns().get(i))) {
					throw new RuntimeException("Cannot append columns: first columns differ already.");					
				}
			} else {
				db.execSQL("ALTER TABLE " + tableName + " ADD " + tableSchema.getColumns().get(i).getSql() + ";");
			}
		}
	}
	
	/**
	 * Migrates the given table with the name tableName to the given {@link TableDefinition} instance. Data of the columns present in both definitions is copied over.
	 * @param db
	 * @param tableName
	 * @param tableDefinition
	 */
	public static void migrateTable(SQLiteDatabase db, String tableName, TableDefinition tableDefinition) {		
		// Read before the rename, so it describes the old layout.
		TableDefinition localDefinition = SqliteMaster.readTableDefinition(db, tableName);
		
		if (!tableName.equalsIgnoreCase(tableDefinition.getName())) {
			throw new RuntimeException("Cannot append columns: table names do not match.");
		}
		
		// A tmp_migrate left by an earlier interrupted run is removed first.
		db.execSQL("DROP TABLE IF EXISTS tmp_migrate;");
		db.execSQL("ALTER TABLE " + tableName + " RENAME TO tmp_migrate;");
		db.execSQL(tableDefinition.getSql(true));
		
		String existingColumns = null;
		String columnNames = null;
		// Shared columns are copied by name. A new column with a default gets that default as a
		// literal in the SELECT; one without a default is left to the new table. Old-only columns
		// are dropped. For example, old (id, name) against new (id, name, flag default 0) gives
		// INSERT INTO t (id,name,flag) SELECT id,name,0.
		for (ColumnDefinition column : tableDefinition.getColumns()) {
			if (localDefinition.containsColumn(column)) {
				existingColumns = (existingColumns == null) ? column.getName() : existingColumns + "," + column.getName();
				columnNames = (columnNames == null) ? column.getName() : columnNames + "," + column.getName(); 
			} else {
				if (!TextUtils.isEmpty(column.getDefaultValue())) {
					existingColumns = (existingColumns == null) ? column.getDefaultValue() : existingColumns + "," + column.getDefaultValue();
					columnNames = (columnNames == null) ? column.getName() : columnNames + "," + column.getName(); 
				}
			}
		}
		
		db.execSQL("INSERT INTO " + tableName + " (" + columnNames + ") SELECT " + existingColumns + " FROM tmp_migrate;");
		db.execSQL("DROP TABLE tmp_migrate;");
	}

	/**
	 * Extends the database schema of the given {@link SQLiteDatabase} instance with the table definitions of all registered {@link TableDefinition} instances.
	 * @param db
	 */
	public static void extendSchemaAndTables(SQLiteDatabase db) {
		// Tables whose definition differs are extended, and extendTable throws if their leading
		// columns differ. Missing tables are created; tables not in Schema are left untouched.
		ArrayList<TableDefinition> tables = new ArrayList<TableDefinition>(Schema.getTableDefinitions());
		ArrayList<TableDefinition> oldSchema = getTables(db);
		for (TableDefinition newTableDefinition : tables) {
			boolean exist = false;
			for (TableDefinition oldTableDefinition : oldSchema) {
				if (newTableDefinition.getName().toLowerCase().equalsIgnoreCase(oldTableDefinition.getName())) {
					if (!newTableDefinition.equals(oldTableDefinition)) {
						MyLog.d("extendSchemaAndTables: extend table " + oldTableDefinition.getName());
						extendTable(db, oldTableDefinition.getName(), newTableDefinition);
					}
					exist = true;
				}
			}
			if (!exist) {
				MyLog.d("extendSchemaAndTables: create table " + newTableDefinition.getName());
				db.execSQL(Schema.getTableDefinition(newTableDefinition.getName()).getSql(true));
			}
		}
	}

}
