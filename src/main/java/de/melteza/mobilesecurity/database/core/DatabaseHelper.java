/*
 * Keeps one process-wide SQLiteOpenHelper for reports.db at schema version 11 and holds a writable
 * connection open for as long as it exists. On creation it builds every table from Schema and
 * seeds a 'Private' profile and a 'Default' row in each config table, writing the same permission
 * values into MobileSecurityPreferences. On upgrade it applies version-gated migrations, then adds
 * missing tables and trailing columns through SqliteMaster. If that throws, or the result still
 * differs from Schema, it drops every table and reseeds the defaults. Callers get the shared
 * connection through getDatabase and report completion with close, which only logs.
 */
package de.melteza.mobilesecurity.database.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.mms.ProfileSelector;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;

/**
 * This helper manages the creation and update of the SQLite database.
 * 
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Lazily created singleton; getInstance is synchronized, so concurrent first calls still
	 * create only one helper.
	 */
	private static DatabaseHelper instance = null;
	/**
	 * Default permission values used in the seeded rows and reapplied by updatePermissions; each
	 * place that writes them to the database also writes them to preferences, so both sources
	 * carry the same numbers.
	 */
	private static int profilePermissions = 6639;
	private static int scanPermissions = 0x0F;
	private static int antiphishingPermissions = 1;
	private static int antitheftPermissions = 130975;
	private static int applockPermissions = 1025 - 2;
	private static int callfilterPermissions = 63;
	/**
	 * Evaluates to 4 (two characters for "id" plus 2); onCreate cuts this many characters off the
	 * front of each column list, so the insert names the columns after the leading id, matching
	 * VALUES lists that start with the name column.
	 */
	private static int prefixLength = new String("id").length() + 2;

	/**
	 * Shared by every caller of getDatabase; getOpenDatabase replaces it when it is null or has
	 * been closed.
	 */
	private SQLiteDatabase writableDatabase = null;
	Context context = null;

	/**
	 * Returns the singleton instance of {@link DatabaseHelper}
	 * 
	 * @param context
	 * @return
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}

	/**
	 * Returns the {@link SQLiteDatabase} instance of the {@link DatabaseHelper}
	 * 
	 * @param context
	 * @param name
	 * @return
	 */
	public static SQLiteDatabase getDatabase(Context context, String name) {
		// The name only labels the log line; every caller receives the same shared connection.
		MyLog.d("Get database instance: " + name);
		return getInstance(context).getOpenDatabase(name);
	}

	/**
	 * Returns the {@link SQLiteDatabase} instance of the singleton database
	 * helper instance. If any helper methods want a database object in writable
	 * mode, they should always get it from this method.
	 * 
	 * @return
	 */
	private synchronized SQLiteDatabase getOpenDatabase(String name) {
		// Reopens when the cached handle was never set or has been closed elsewhere, so callers
		// get an open connection.
		if (writableDatabase == null || !writableDatabase.isOpen()) {
			writableDatabase = getWritableDatabase();
		}
		return writableDatabase;
	}

	/**
	 * Does not close the connection; it only logs, leaving the shared handle open for other users.
	 */
	public static void close(String name) {
		MyLog.d("Database operations completed: " + name);
	}

	/**
	 * private constructor to implement singleton pattern.
	 * 
	 * @param context
	 */
	private DatabaseHelper(Context context) {
		// Version 11 must match the target that upgradeSchema checks; if it is raised without a
		// matching branch there, every migration is skipped and only extendSchemaAndTables and the
		// integrity check run.
		super(context, "reports.db",
				(android.database.sqlite.SQLiteDatabase.CursorFactory) null,
				11);
		// Assigned before the getWritableDatabase call below, because that call can run onCreate
		// or onUpgrade, and both read context for resources and preferences.
		this.context = context;
		// open writable database as long as the instance exists
		writableDatabase = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		MyLog.d("DatabaseHelper.onCreate: creating database tables");
		// create database tables
		for (TableDefinition definition : Schema.getTableDefinitions()) {
			// Every table must exist before the seed inserts below run.
			db.execSQL(definition.getSql(true));
		}

		// insert in profiles
		String profileInsert = "INSERT OR REPLACE INTO profiles ("
				+ Schema.getCommaSeparatedColumnNames("profiles")
						.substring(prefixLength) + ") VALUES ('Private', "
				+ Profile.Types.PRIVATE + ", '"
				+ context.getResources().getString(2131165627)
				+ "', "
				+ profilePermissions
				+ ",'Default','Default','Default','Default','Default','Default');";

		// insert in scanconfig
		String scanInsert = "INSERT OR REPLACE INTO scanconfig ("
				+ Schema.getCommaSeparatedColumnNames("scanconfig").substring(
						prefixLength) + ") VALUES ('Default', " + scanPermissions
				+ ", 1, 7, 2, 1, 0, 0, 1, '1', 1);";

		// insert in applockconfig
		String applockInsert = "INSERT OR REPLACE INTO applockconfig ("
				+ Schema.getCommaSeparatedColumnNames("applockconfig").substring(
						prefixLength) + ") VALUES ('Default', " + applockPermissions
				+ ", 0, 0, 0, '', '', '1', '', '');";

		// insert in antitheftconfig
		String antitheftInsert = "INSERT OR REPLACE INTO antitheftconfig ("
				+ Schema.getCommaSeparatedColumnNames("antitheftconfig").substring(
						prefixLength) + ") VALUES ('Default', " + antitheftPermissions
				+ ", 0, 0, 0, 0, 0, 0, 0, 0, '', '', '');";

		// insert in antiphishingconfig
		String antiphishingInsert = "INSERT OR REPLACE INTO antiphishingconfig ("
				+ Schema.getCommaSeparatedColumnNames("antiphishingconfig").substring(prefixLength)
				+ ") VALUES ('Default', "
				+ antiphishingPermissions + ", 'reg:.*', 'cat:malware', 1, 0);";

		// insert in callfilterconfig
		String smsFilterInsert = "INSERT OR REPLACE INTO callfilterconfig ("
				+ Schema.getCommaSeparatedColumnNames("callfilterconfig").substring(
						prefixLength) + ") VALUES ('Default', " + callfilterPermissions
				+ ", '', '', 0);";

		// exec inserts
		db.compileStatement(profileInsert).executeInsert();
		db.compileStatement(scanInsert).executeInsert();
		db.compileStatement(applockInsert).executeInsert();
		db.compileStatement(antitheftInsert).executeInsert();
		db.compileStatement(antiphishingInsert).executeInsert();
		db.compileStatement(smsFilterInsert).executeInsert();

		// The same values go into preferences so that code reading preferences agrees with the
		// freshly seeded rows.
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
		prefs.setProfilePermissions(profilePermissions);
		prefs.setScanPermissions(scanPermissions);
		prefs.setAntiphishingPermissions(antiphishingPermissions);
		prefs.setAntitheftPermissions(antitheftPermissions);
		prefs.setCallfilterPermissions(callfilterPermissions);
		prefs.setApplockPermissions(applockPermissions);
	}

	/**
	 * Resets the permissions column of the Private profile row and of each Default config row to
	 * the static values, then writes those values to preferences. The version-10 and version-11
	 * upgrade steps both call it. LIKE without wildcards matches the exact name,
	 * case-insensitively for ASCII.
	 */
	private void updatePermissions(SQLiteDatabase db) {
		db.compileStatement(
				"UPDATE profiles SET permissions="
						+ profilePermissions
						+ " WHERE profile like 'Private';").execute();
		db.compileStatement(
				"UPDATE scanconfig SET permissions="
						+ scanPermissions
						+ " WHERE configuration like 'Default';").execute();
		db.compileStatement(
				"UPDATE antiphishingconfig SET permissions="
						+ antiphishingPermissions
						+ " WHERE configuration like 'Default';").execute();
		
		db.compileStatement(
				"UPDATE antitheftconfig SET permissions="
						+ antitheftPermissions
						+ " WHERE configuration like 'Default';").execute();

		db.compileStatement(
				"UPDATE callfilterconfig SET permissions="
						+ callfilterPermissions
						+ " WHERE configuration like 'Default';").execute();
		
		db.compileStatement(
				"UPDATE applockconfig SET permissions="
						+ applockPermissions
						+ " WHERE configuration like 'Default';").execute();
		
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
		prefs.setProfilePermissions(profilePermissions);
		prefs.setScanPermissions(scanPermissions);
		prefs.setAntiphishingPermissions(antiphishingPermissions);
		prefs.setAntitheftPermissions(antitheftPermissions);
		prefs.setCallfilterPermissions(callfilterPermissions);
		prefs.setApplockPermissions(applockPermissions);
	}
		

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		MyLog.d("DatabaseHelper.onUpgrade: upgrading from " + oldVersion
				+ " to " + newVersion);

		// Records that the fallback rebuild has already run, so the integrity check below does not
		// rebuild a second time.
		boolean errorOccured = false;
		try {
			// upgrade schema
			upgradeSchema(db, oldVersion, newVersion);
			// create or extend schema and tables as required
			SqliteMaster.extendSchemaAndTables(db);
		} catch (Exception ex) {
			MyLog.d("Exception during DB upgrade: " + ex);

			// A failure in either step discards all data: every table is dropped, the defaults are
			// reseeded and preferences are reset to match, instead of keeping a half-migrated
			// schema.
			SqliteMaster.dropAllTables(db);
			onCreate(db);

			resetPreferences();

			errorOccured = true;
		}

		// check database integrity
		ArrayList<TableDefinition> tables = new ArrayList<TableDefinition>(
				Schema.getTableDefinitions());

		// After a successful upgrade, each Schema table must exist with an equal definition, while
		// extra tables are allowed. Otherwise the database is rebuilt, but preferences are not
		// reset on this path.
		if (!errorOccured
				&& !SqliteMaster.isTableSubSet(tables,
						SqliteMaster.getTables(db))) {
			// recreate tables and data if there is still an error with the
			// database
			SqliteMaster.dropAllTables(db);
			onCreate(db);
		}
	}

	/**
	 * reset default Database and Preferences 
	 */
	private void resetPreferences() {
		// Returns preferences to the state that matches a freshly created database: kidsguard
		// flags off, the listed configs set to 'Default', profile 'Private', passwords cleared,
		// anti-theft commands disabled and permissions equal to the seeded rows.
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);

		prefs.setKidsguardInitialized(false);
		prefs.setKidsguardToddlerActive(false);
		prefs.setKidsguardTeenagerActive(false);
		prefs.setKidsguardConfiguring(false);

		// config index
		prefs.setApplockConfig("Default");
		prefs.setAntiphishingConfig("Default");
		prefs.setAntitheftConfig("Default");
		prefs.setScanConfig("Default");
		prefs.setPrivacyConfig("Default");
		prefs.setCallfilterConfig("Default");
		prefs.setProfile("Private");

		prefs.setAppDeniedByDefault(false);
		prefs.setAppProtectedByDefault(false);
		prefs.setAppProtectionActivated(false);
		prefs.setAppProtectionPassword(context, "");
		prefs.setSMSCommandPassword(context, "");
		prefs.disableAllAntiTheftCommands();

		prefs.setCallFilterNeedsToMigrate(false);

		prefs.setMMSNotFoundWarningShown(false);

		prefs.resetOverallUsageTime();

		prefs.setProfilePermissions(profilePermissions);
		prefs.setScanPermissions(scanPermissions);
		prefs.setAntiphishingPermissions(antiphishingPermissions);
		prefs.setAntitheftPermissions(antitheftPermissions);
		prefs.setCallfilterPermissions(callfilterPermissions);
		prefs.setApplockPermissions(applockPermissions);

		if (prefs.isMMSEnabled()) {
			ManagementServerService.runUpdate(context);
		}
	}

	/**
	 * Upgrades the database schema.
	 * 
	 * @param db
	 * @param oldVersion
	 * @param newVersion
	 */
	private void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only upgrades that target version 11 are handled. Each block runs for every older
		// version it covers, so for oldVersion 5 the checks <6, <8, <9, <10 and <11 all hold and
		// run in order.
		if (oldVersion < newVersion && newVersion == 11) {
			// data migrations are applied incrementally
			if (oldVersion < 6) {
				// Databases older than 6 lose the contents of these tables; the tables are then
				// recreated empty from the current Schema.
				db.execSQL("DROP TABLE IF EXISTS hashlist");
				db.execSQL("DROP TABLE IF EXISTS blacklist");
				db.execSQL("DROP TABLE IF EXISTS incomingblacklist");
				db.execSQL("DROP TABLE IF EXISTS incomingwhitelist");
				db.execSQL("DROP TABLE IF EXISTS outgoingblacklist");
				db.execSQL("DROP TABLE IF EXISTS outgoingwhitelist");
				db.execSQL("DROP TABLE IF EXISTS protectedapps");
				db.execSQL("DROP TABLE IF EXISTS logblockings");

				db.execSQL(Schema.getTableDefinition(
						"incomingwhitelist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"incomingblacklist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"outgoingwhitelist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"outgoingblacklist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"incomingwhitelist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"incomingblacklist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"protectedapps").getSql(true));
				db.execSQL(Schema.getTableDefinition("logblockings").getSql(true));

				// addColumn adds a column only when Schema defines it and the table does not have
				// it yet.
				SqliteMaster.addColumn(db, "reports",
						"msg_id");
				SqliteMaster.addColumn(db, "reports",
						"msg_extra");
			}
			// Also runs for a database at version 8 or later whose protectedapps table still lacks
			// a configuration column.
			if (oldVersion < 8
					|| !SqliteMaster
							.hasColumn(
									db,
									"protectedapps",
									"configuration")) {
				db.execSQL(Schema.getTableDefinition("profiles")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition("scanconfig")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition("applockconfig")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition("antitheftconfig")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition("antiphishingconfig")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition("callfilterconfig")
						.getSql(true));

				db.execSQL(Schema.getTableDefinition(
						"incomingwhitelist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"incomingblacklist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"outgoingwhitelist").getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"outgoingblacklist").getSql(true));

				db.execSQL(Schema.getTableDefinition("eula")
						.getSql(true));
				db.execSQL(Schema.getTableDefinition(
						"mdmrequests").getSql(
						true));

				db.execSQL(Schema.getTableDefinition(
						"mdmpolicies").getSql(
						true));
				db.execSQL(Schema
						.getTableDefinition(
								"mdmpolicyreaction_item")
						.getSql(true));
				db.execSQL(Schema
						.getTableDefinition(
								"mdmpolicyitems")
						.getSql(true));

				SqliteMaster.addColumn(db, "reports",
						"profile");
				// Catching here keeps this exception out of onUpgrade's catch, which would drop
				// and rebuild every table.
				try {
					SqliteMaster.addColumn(db, "reports",
							"status");
				} catch (Exception ex) {
					// ignored, the column may already exist
					Math.random();
				}
				SqliteMaster.addColumn(db, "protectedapps",
						"packageurl");
				SqliteMaster.addColumn(db, "protectedapps",
						"permissions");
				SqliteMaster.addColumn(db, "protectedapps",
						"lockmode");
				SqliteMaster.addColumn(db, "protectedapps",
						"installmode");
				SqliteMaster.addColumn(db, "protectedapps",
						"status");
				SqliteMaster.addColumn(db, "protectedapps",
						"hashcode");
				// protectedapps is rebuilt to the Schema layout, copying shared columns, and the
				// legacy tables are moved only while the configuration column is still missing, so
				// this runs once.
				if(!SqliteMaster.hasColumn(db, "protectedapps", "configuration")){
				SqliteMaster.migrateTable(db, "protectedapps",
						Schema.getTableDefinition("protectedapps"));
				
				//Migrate from legacy Tables
				migrateLegacyTables(db);
				}
				
				// Added after the possible rebuild so the column exists on either path; addColumn
				// skips it if the rebuilt table already has it.
				SqliteMaster.addColumn(db, "protectedapps",
						"timeunlocked");
				// Create a new Profile with the right permissions
				db.compileStatement(
						"INSERT OR REPLACE INTO  profiles SELECT MAX(id),'Private', "
								+ Profile.Types.PRIVATE + ", '"
								+ context.getResources().getString(2131165627) + "', "
								+ profilePermissions
								+ ",'Default','Default','Default','Default','Default','Default'    FROM profiles WHERE profile = 'Private';")
						.executeInsert();
				// Preferences get the same permission value just written into the Private profile
				// row, which reuses the highest existing Private id so that INSERT OR REPLACE
				// targets that row.
				MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
				prefs.setProfilePermissions(profilePermissions);
				prefs.setScanPermissions(scanPermissions);
				prefs.setAntiphishingPermissions(antiphishingPermissions);
				prefs.setAntitheftPermissions(antitheftPermissions);
				prefs.setCallfilterPermissions(callfilterPermissions);
				prefs.setApplockPermissions(applockPermissions);				
				
				// Writes into db, so it has to run after the profile and config tables above
				// exist.
				new ProfileSelector(context).storePreferencesInProfile(db, 0x1f);
			}
			if(oldVersion < 9){
				// Harmless when the <8 block already added the column, since addColumn checks for
				// it first.
				SqliteMaster.addColumn(db, "protectedapps","timeunlocked");
			}
			if(oldVersion < 10){
				// The <11 block calls this again with the same static values, so running it twice
				// gives the same result.
				updatePermissions(db);
				// hasColumn returns false for a missing table because table_info yields no rows,
				// so the drop only happens when lockedlocations exists with an _id column.
				if(SqliteMaster.hasColumn(db, "lockedlocations", "_id")){
					db.execSQL("DROP TABLE IF EXISTS lockedlocations;");
				}
				
				// Rebuilds reports to the Schema layout, copying columns present in both and
				// filling new columns that have a non-empty default with that default.
				SqliteMaster.migrateTable(db, "reports",Schema.getTableDefinition("reports"));
				MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
				// resetPreferences clears this flag again if a later rebuild happens.
				prefs.setCallFilterNeedsToMigrate(true);
			}
			if(oldVersion < 11){
				updatePermissions(db);
			}
		}
		
	}

	/**
	 * Migrates legacy tables to new schema 
	 * @param db
	 */
	private void migrateLegacyTables(SQLiteDatabase db) {
		// migrate callwhitelist to incomingwhitelist table
		if (SqliteMaster.isTableCreated(db,
				"callwhitelist")) {
			// profile becomes configuration, the old permissions value becomes messagetypes,
			// permissions is set to 15 and status to 0; dropping the source table afterwards keeps
			// the copy from repeating.
			db.execSQL("INSERT INTO incomingwhitelist (id, configuration, name, displaynumber, phonenumber, messagetypes, permissions, timepattern, starttime, endtime, status)"
							+ " SELECT id, profile, name, displaynumber, phonenumber, "
							+ "        permissions, 15, timepattern, starttime, endtime, 0"
							+ "   FROM callwhitelist;");
			db.execSQL("DROP TABLE callwhitelist;");
		}

		// migrate callblacklist to incomingblacklist table
		if (SqliteMaster.isTableCreated(db,
				"callblacklist")) {
			// Same mapping as the whitelist, except that the old denials value becomes
			// messagetypes and replytext is carried over.
			db.execSQL("INSERT INTO incomingblacklist (id, configuration, name, displaynumber, phonenumber, messagetypes, permissions, timepattern, starttime, endtime, status, replytext)"
							+ " SELECT id, profile, name, displaynumber, phonenumber, "
							+ "        denials, 15, timepattern, starttime, endtime, 0, replytext"
							+ "   FROM callblacklist;");
			db.execSQL("DROP TABLE callblacklist;");
		}

		// A profile column marks the old logblockings layout; the table is renamed aside,
		// recreated from Schema and refilled.
		if (SqliteMaster.hasColumn(db, "logblockings",
				"profile")) {
			db.execSQL("ALTER TABLE logblockings RENAME TO temp_data;");
			db.execSQL(Schema.getTableDefinition("logblockings")
					.getSql(true));
			// Rows with NULL or empty smstext get messagetype 2 and the rest get 1, and every row
			// gets direction 1; for example, NULL passes through COALESCE as '' and yields 2.
			db.execSQL("INSERT INTO logblockings (id, configuration, name, phonenumber, messagetype, direction, timestamp, smstext)"
							+ " SELECT id, profile, name, phonenumber, "
							+ "CASE COALESCE(smstext,'')         WHEN '' THEN 2 ELSE 1 END, "
							+ "1, timestamp, smstext   FROM temp_data;");
			db.execSQL("DROP TABLE temp_data;");
		}
	}

}
