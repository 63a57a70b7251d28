/*
 * Switches the app between named protection profiles by moving settings between SQLite tables and
 * the preference stores. apply looks up a profile row that names one configuration per feature
 * (scan, app lock, anti-theft, anti-phishing, call filter). It first saves the live preferences
 * into the configurations the preferences still name, via storePreferencesInProfile. It then
 * records the new configuration names and copies each configuration row into
 * MobileSecurityPreferences or BasePreferences through the private load methods.
 * copyProfileSettings copies one configuration's rows onto another within four tables, and
 * loadPermissions refreshes permission values for whatever names the preferences hold at that
 * moment, so saving must precede switching names and switching must precede loading.
 */
package de.melteza.mobilesecurity.mms;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * apply and copyProfileSettings open the database themselves through DatabaseHelper with the
 * Context kept here, while storePreferencesInProfile writes into whatever database handle its
 * caller passes in.
 */
public class ProfileSelector {

	/**
	 * Bit flags for the configuration mask of storePreferencesInProfile; each table is written
	 * only when its bit is set. CONFIGURATION_SCAN and CONFIGURATION_COMMON share the value 1, so
	 * either one selects the scan table.
	 */
	public static final int CONFIGURATION_SCAN = 1;
	public static final int CONFIGURATION_COMMON = 1;
	public static final int CONFIGURATION_APPLOCK = 2;
	public static final int CONFIGURATION_ANTITHEFT = 4;
	public static final int CONFIGURATION_ANTIPHISHING = 8;
	public static final int CONFIGURATION_CALLFILTER = 16;
	/**
	 * 15 is 1|2|4|8: as a mask it selects the scan, app lock, anti-theft and anti-phishing tables,
	 * and 15 & 16 is 0, so the call filter table is left out.
	 */
	public static final int CONFIGURATION_MDM = 15;
	/**
	 * Evaluates to 31 (1|2|4|8|16), so every bit test in storePreferencesInProfile passes and all
	 * five tables are written.
	 */
	public static final int CONFIGURATION_ALL = CONFIGURATION_COMMON | CONFIGURATION_APPLOCK | CONFIGURATION_ANTITHEFT | CONFIGURATION_ANTIPHISHING | CONFIGURATION_CALLFILTER;

	MobileSecurityPreferences mobileSecurityPreferences;
	BasePreferences basePreferences;
	String profile;
	Context context;

	public ProfileSelector(Context context) {
		this.context = context;
		mobileSecurityPreferences = new MobileSecurityPreferences(context);
		basePreferences = new BasePreferences(context);
		// Captured once at construction; apply asks the preferences for the current profile again
		// rather than reading this field.
		profile = mobileSecurityPreferences.getProfile();
	}
	
	/**
	 * wechsel Profil auf gewuenschtes Profil
	 * @param profileName -> gewuenschtes Profil
	 * @return wahr, wenn Profil gefunden wurde, sonst falsch
	 */
	public boolean apply(String profileName) {
		// Switches without the extra copy of the "Default" configuration that the two-argument
		// form may perform when changeMode is true.
		return apply(profileName,false);
	}

	/**
	 * wechsel Profil auf gewuenschtes Profil
	 * @param profileName -> gewuenschtes Profil
	 * @param changeMode -> wahr, wenn Schutzmode geaendert werden soll
	 * @return wahr, wenn Profil gefunden wurde, sonst falsch
	 */
	public boolean apply(String profileName, boolean changeMode) {
		boolean found = false;
		Cursor cursor;
		// Opened under the tag "PS.apply" and released under the same tag at the end; the handle
		// is passed down to the store and load helpers, so loadPermissions does not open its own.
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "PS.apply");

		// Reads the five configuration names the profile refers to plus its type; if several rows
		// share the profile name, only the first returned row is used.
		String sql = "SELECT scan_config, applock_config, antitheft_config, antiphishing_config, callfilter_config, type FROM profiles WHERE profile = ?" ;
		cursor = db.rawQuery(sql, new String[]{String.valueOf(profileName)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndex("scan_config");
				String scan_config  = cursor.getString(index);
				index = cursor.getColumnIndex("applock_config");
				String applock_config= cursor.getString(index);
				index = cursor.getColumnIndex("antiphishing_config");
				String antiphishing_config= cursor.getString(index);
				index = cursor.getColumnIndex("antitheft_config");
				String antitheft_config= cursor.getString(index);
				index = cursor.getColumnIndex("callfilter_config");
				String callfilter_config= cursor.getString(index);
				
				// Only a real switch saves and updates the type; reapplying the active profile
				// skips this block but still reloads every configuration from the tables below,
				// overwriting any preference values not yet saved.
				if (!mobileSecurityPreferences.getProfile().equals(profileName)) {
					// Must run before setProfile and the setXConfig calls:
					// storePreferencesInProfile writes into the configurations named by the
					// preferences, so here the live settings go back into the old profile's rows
					// instead of overwriting the new profile's.
					storePreferencesInProfile(db,CONFIGURATION_ALL); 
					// When leaving the "Private" profile with changeMode set, copies the "Default"
					// configuration rows onto the configuration named by the new profile's
					// antitheft_config, keeping the target's own permissions; that one name is
					// used as the target in all four tables copyProfileSettings touches.
					if(changeMode && "Private".equals(mobileSecurityPreferences.getProfile()))
						copyProfileSettings("Default", antitheft_config, true);
					mobileSecurityPreferences.setProfile(profileName);
					
					// The type column is read only on a real switch and stored next to the new
					// profile name.
					index = cursor.getColumnIndex("type");
					int type = cursor.getInt(index);
					mobileSecurityPreferences.setProfileType(type);
				}
				
				// Closed early because every needed value is already in locals; the isClosed check
				// further down then avoids a second close.
				cursor.close();
				
				// Records the new configuration names before reloading: loadPermissions looks up
				// each permission by the names it reads back from the preferences, so it must come
				// after these calls.
				mobileSecurityPreferences.setScanConfig(scan_config);
				mobileSecurityPreferences.setApplockConfig(applock_config);
				mobileSecurityPreferences.setAntiphishingConfig(antiphishing_config);
				mobileSecurityPreferences.setAntitheftConfig(antitheft_config);
				mobileSecurityPreferences.setCallfilterConfig(callfilter_config);

				//neu laden
				loadPermissions(context,db);
				// Each loader copies its configuration row into the preferences; a name with no
				// matching row leaves that feature's preferences unchanged.
				loadScanConfig(db,scan_config);
				loadAppLockConfig(db,applock_config);
				loadAntitheftConfig(db,antitheft_config);
				loadAntiphishingConfig(db,antiphishing_config);
				loadCallfilterConfig(db,callfilter_config);
				
				// applist updaten
				WatcherService.loadProtectedAppList(context,true);				
				// found stays false when no profile row matches, and then no preference is
				// written; the widget caption call below still runs.
				found=true;
			}
			// Covers the not-found path, where the early close was skipped.
			if (cursor != null && !cursor.isClosed()) cursor.close();
			// Runs whenever the query returned a cursor, whether or not the profile was found.
			de.melteza.mobilesecurity.intents.ProfileSelector.updateWidgetCaption(context, mobileSecurityPreferences);
		}	
		DatabaseHelper.close("PS.apply");
		return found;
	}
	
	/**
	 * copiere Einstellungen aus altem in neues Profil
	 * @param sourceConf -> alter Schutzmode
	 * @param targetConf -> neuer Schutzmode
	 * @param invertedInsert -> wahr, wenn die Rechte des neuen Profils erhalten bleiben sollen
	 */
	public void copyProfileSettings(String sourceConf, String targetConf, boolean invertedInsert) {
		String sql;
		// Opened and closed under its own tag; when called from apply, this happens while apply's
		// handle tagged "PS.apply" is still in use.
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "copyProfileSettings");
		SQLiteStatement stmt;

		// Cross-joins the source and target rows of one table. MAX(target.id) makes this an
		// aggregate, so the SELECT yields one row; under SQLite's rule for a single MAX, the bare
		// columns come from the row holding that maximum, and reusing its id lets INSERT OR
		// REPLACE replace the target row when id is unique. If either configuration has no row,
		// the aggregate still returns one row, with every column NULL.
		sql = "INSERT OR REPLACE INTO antitheftconfig (id, configuration, permissions, locate, wipe, ring, mute, lock, setpwd, simlock, simlocate, password, phone, email)" +
				" SELECT  MAX(target.id), " +
				" " + "target.configuration, " + (invertedInsert ? "target" : "source") + "." + "permissions" + ", " +
				"source." + "locate" + ", " + 
				"source." + "wipe" + ", " + 
				"source." + "ring" + ", " + 
				"source." + "mute" + ", " + 
				"source." + "lock" + ", " + 
				"source." + "setpwd" + ", " + 
				"source." + "simlock" + ", " + 
				"source." + "simlocate" + ", " + 
				"source." + "password" + ", " + 
				"source." + "phone" + ", " + 
				"source." + "email" +
				" FROM " + "antitheftconfig" + " source, " + "antitheftconfig" + " target " +
				"WHERE source." + "configuration" + " = ? AND target." + "configuration" + " = ?;";
		// configuration always comes from target, so the written row keeps the target's name;
		// permissions come from target when invertedInsert is true and from source otherwise, and
		// every other column comes from source.
		stmt = db.compileStatement(sql);
		// Parameter 1 selects the source rows and parameter 2 the target rows; String.valueOf
		// turns a null name into the text "null" rather than passing null to bindString.
		stmt.bindString(1, String.valueOf(sourceConf));
		stmt.bindString(2, String.valueOf(targetConf));
		stmt.executeInsert();
		
		// Same pattern for anti-phishing: permit, block, enabled and wlanonly come from source.
		sql = "INSERT OR REPLACE INTO antiphishingconfig (id, configuration, permissions, permit, block, enabled, wlanonly)" +
				" SELECT MAX(target.id), " +
				"target.configuration, " + (invertedInsert ? "target" : "source") + "." + "permissions" + ", " + 
				"source." + "permit" + ", " + 
				"source." + "block" + ", " +
				"source." + "enabled" + ", " +
				"source." + "wlanonly" +
				" FROM " + "antiphishingconfig" + " source, " + "antiphishingconfig" + " target " +
				"WHERE source." + "configuration" + " = ? AND target." + "configuration" + " = ?;";
		stmt = db.compileStatement(sql);
		stmt.bindString(1, String.valueOf(sourceConf));
		stmt.bindString(2, String.valueOf(targetConf));
		stmt.executeInsert();
		
		// Same pattern for the scan table; each scan setting column from autoscan to
		// updateonlywlan is taken from source.
		sql = "INSERT OR REPLACE INTO scanconfig (id, configuration, permissions, autoscan, scanperiod, scantype, oninstall, batterysaver, pluggedonly, autoupdate, updateperiod, updateonlywlan) " +
				"SELECT MAX(target.id), " +
				"target.configuration, " + (invertedInsert ? "target" : "source") + "." + "permissions" + "," 
				+ " source." + "autoscan" 	+ "," 
				+ " source." + "scanperiod" + "," 
				+ " source." + "scantype" + "," 
				+ " source." + "oninstall" + "," 
				+ " source." + "batterysaver" + "," 
				+ " source." + "pluggedonly" + "," 
				+ " source." + "autoupdate" + "," 
				+ " source." + "updateperiod" + "," 
				+ " source." + "updateonlywlan" + " " +
				"FROM " + "scanconfig" + " source, " + "scanconfig" + " target " +
				"WHERE source." + "configuration" + " = ? AND target." + "configuration" + " = ?;";
		stmt = db.compileStatement(sql);
		stmt.bindString(1, String.valueOf(sourceConf));
		stmt.bindString(2, String.valueOf(targetConf));
		stmt.executeInsert();
		
		// Same pattern for the call filter table; the app lock table is not among the tables this
		// method copies.
		sql = "INSERT OR REPLACE INTO callfilterconfig (id, configuration, permissions, incoming, outgoing, unknown) " +
				"SELECT MAX(target.id), " +
				"target.configuration, " + (invertedInsert ? "target" : "source") + "." + "permissions" + ", " + 
				"source." + "incoming" + ", " + 
				"source." + "outgoing" + ", " + 
				"source." + "unknown" + " " +
				"FROM " + "callfilterconfig" + " source, " + "callfilterconfig" + " target " +
				"WHERE source." + "configuration" + " = ? AND target." + "configuration" + " = ?;";
		stmt = db.compileStatement(sql);
		stmt.bindString(1, String.valueOf(sourceConf));
		stmt.bindString(2, String.valueOf(targetConf));
		stmt.executeInsert();
		
		DatabaseHelper.close("copyProfileSettings");
	}
	
	/**
	 * Copies the scan row named configname into BasePreferences, turning each flag into a boolean
	 * by comparing it with 1, so a stored 2 counts as false; with no matching row nothing is
	 * written.
	 */
	private void loadScanConfig(SQLiteDatabase db, String configname) {
		int permissions = 0;
		int autoScan = 0;
		int scanPeriod = 0;
		int scanType = 0;
		int onInstall = 0;
		int batterySaver = 0;
		int pluggedOnly = 0;
		int autoUpdate = 0;
		String updatePeriod = "";
		int updateOnlyWlan = 0;
		
		Cursor cursor = db.rawQuery("SELECT * FROM scanconfig WHERE configuration = ?", new String[]{String.valueOf(configname)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
				autoScan = cursor.getInt(cursor.getColumnIndex("autoscan"));
				scanPeriod = cursor.getInt(cursor.getColumnIndex("scanperiod"));
				scanType = cursor.getInt(cursor.getColumnIndex("scantype"));
				onInstall = cursor.getInt(cursor.getColumnIndex("oninstall"));
				batterySaver = cursor.getInt(cursor.getColumnIndex("batterysaver"));
				pluggedOnly = cursor.getInt(cursor.getColumnIndex("pluggedonly"));
				autoUpdate = cursor.getInt(cursor.getColumnIndex("autoupdate"));
				updatePeriod = cursor.getString(cursor.getColumnIndex("updateperiod"));
				updateOnlyWlan = cursor.getInt(cursor.getColumnIndex("updateonlywlan"));

				basePreferences.setPeriodicScan((autoScan==1));
				// The stored day count is handed over as text, together with the Context the
				// setter takes.
				basePreferences.setPeriodicScanInterval(""+scanPeriod, context);
				basePreferences.setPeriodicScanType(scanType);
				basePreferences.setScanAppOnInstall((onInstall==1));
				basePreferences.setSkipOnBatteryLow((batterySaver==1));
				basePreferences.setScanOnPowerConnected((pluggedOnly==1));
				
				basePreferences.setPeriodicUpdate((autoUpdate==1));
				basePreferences.setPeriodicUpdateInterval(updatePeriod);
				basePreferences.setPeriodicUpdateWifiOnly(updateOnlyWlan==1);
			}
			cursor.close();
		}
	}
	
	/**
	 * Copies the app lock row into MobileSecurityPreferences; password and answer are stored
	 * encrypted and are decoded here with MyUtil.decodeAndDecrypt.
	 */
	private void loadAppLockConfig(SQLiteDatabase db, String configname) {
		int permissions = 0;
		int enabled = 0;
		int denyDefault = 0;
		int protectDefault = 0;
		String password = "";
		String email = "";
		String question = "";
		String customQuestion = "";
		String answer = "";
		Cursor cursor = db.rawQuery("SELECT * FROM applockconfig WHERE configuration = ?", new String[]{String.valueOf(configname)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {				
				permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
				enabled = cursor.getInt(cursor.getColumnIndex("enabled"));
				denyDefault = cursor.getInt(cursor.getColumnIndex("denydefault"));
				protectDefault = cursor.getInt(cursor.getColumnIndex("protectdefault"));
				password =  cursor.getString(cursor.getColumnIndex("password"));
				email = cursor.getString(cursor.getColumnIndex("email"));
				question = cursor.getString(cursor.getColumnIndex("question"));
				customQuestion = cursor.getString(cursor.getColumnIndex("customquestion"));
				answer = cursor.getString(cursor.getColumnIndex("answer"));

				mobileSecurityPreferences.setAppProtectionActivated((enabled==1));

				mobileSecurityPreferences.setAppDeniedByDefault((denyDefault==1));
				mobileSecurityPreferences.setAppProtectedByDefault((protectDefault==1));
				// A null, empty or literal "null" password becomes an empty string without
				// decoding; the literal matters because String.valueOf writes "null" for a null
				// reference when storePreferencesInProfile binds values.
				mobileSecurityPreferences.setAppProtectionPassword(context,(password !=null && !"null".equals(password) && !"".equals(password)) ? MyUtil.decodeAndDecrypt(password) : "");
				// A null email stays null; otherwise surrounding whitespace is trimmed.
				mobileSecurityPreferences.setAppProtectionEmail(email==null?null:email.trim());
				mobileSecurityPreferences.setAppProtectionQuestion(question);
				mobileSecurityPreferences.setAppProtectionCustomQuestion(customQuestion);
				// The answer is decoded unless it is null or empty.
				mobileSecurityPreferences.setAppProtectionAnswer((answer !=null && !"".equals(answer)) ? MyUtil.decodeAndDecrypt(answer) : "");
			}
			cursor.close();
		}
	}
	
	/**
	 * Same copy for the anti-theft row: eight 0/1 flags, the location email, the sender allowed to
	 * reset the password, and the encrypted SMS command password.
	 */
	private void loadAntitheftConfig(SQLiteDatabase db, String configname) {
		int permissions = 0;
		int locate = 	0;
		int wipe = 		0;
		int ring = 		0;
		int mute = 		0;
		int lock = 		0;
		int setpwd = 	0;
		int simlock = 	0;
		int simlocate = 0;
		String password = 	"";
		String email = 		"";
		String phone = 		"";

		Cursor cursor = db.rawQuery("SELECT * FROM antitheftconfig WHERE configuration = ?", new String[]{String.valueOf(configname)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {				
				permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
				locate = cursor.getInt(cursor.getColumnIndex("locate"));
				wipe = cursor.getInt(cursor.getColumnIndex("wipe"));
				ring = cursor.getInt(cursor.getColumnIndex("ring"));
				mute = cursor.getInt(cursor.getColumnIndex("mute"));
				lock = cursor.getInt(cursor.getColumnIndex("lock"));
				setpwd = cursor.getInt(cursor.getColumnIndex("setpwd"));
				simlock = cursor.getInt(cursor.getColumnIndex("simlock"));
				simlocate = cursor.getInt(cursor.getColumnIndex("simlocate"));
				password = cursor.getString(cursor.getColumnIndex("password"));
				email = cursor.getString(cursor.getColumnIndex("email"));
				phone = cursor.getString(cursor.getColumnIndex("phone"));
				
				mobileSecurityPreferences.setAllowRemoteLocate((locate==1));
				mobileSecurityPreferences.setAllowRemoteWipe((wipe==1));
				mobileSecurityPreferences.setAllowRemoteRing((ring==1));
				mobileSecurityPreferences.setAllowRemoteMute((mute==1));
				mobileSecurityPreferences.setAllowRemoteLock((lock==1));
				mobileSecurityPreferences.setAllowDevicePasswordSet((setpwd==1));
				mobileSecurityPreferences.setLockOnSimChange((simlock==1));
				mobileSecurityPreferences.setLocateOnSimChange((simlocate==1));
				mobileSecurityPreferences.setEmailForLocation(email==null?null:email.trim());
				mobileSecurityPreferences.setRemotePasswordResetSender(phone);
				// Same null, empty and literal "null" guard as the app lock password before
				// decoding.
				mobileSecurityPreferences.setSMSCommandPassword(context,(password !=null && !"null".equals(password) && !"".equals(password)) ? MyUtil.decodeAndDecrypt(password) : "");
			}
			cursor.close();
		}
	}
	
	/**
	 * Only enabled and wlanonly reach the preferences; the other columns read here are not
	 * applied.
	 */
	private void loadAntiphishingConfig(SQLiteDatabase db, String configname) {
		int permissions = 0;
		int enabled = 0;
		int permit = 0;
		int block = 0;
		int wlanonly = 0;
		
		Cursor cursor = db.rawQuery("SELECT * FROM antiphishingconfig WHERE configuration = ?", new String[]{String.valueOf(configname)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {				
				permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
				enabled = cursor.getInt(cursor.getColumnIndex("enabled"));
				permit = cursor.getInt(cursor.getColumnIndex("permit"));
				block = cursor.getInt(cursor.getColumnIndex("block"));
				wlanonly = cursor.getInt(cursor.getColumnIndex("wlanonly"));
				
				mobileSecurityPreferences.setWebshieldActivated((enabled==1));
				mobileSecurityPreferences.setWebshieldOnlyWlan((wlanonly==1));
			}
			cursor.close();
		}
	}
	
	/**
	 * Incoming and outgoing are passed on as the stored text; unknown equal to 1 allows unknown
	 * numbers.
	 */
	private void loadCallfilterConfig(SQLiteDatabase db, String configname) {
		int permissions = 0;
		String incoming = "";
		String outgoing = "";
		int unknown = 0;
		
		Cursor cursor = db.rawQuery("SELECT * FROM callfilterconfig WHERE configuration = ?", new String[]{String.valueOf(configname)});
		if (cursor != null) {
			if (cursor.moveToFirst()) {				
				permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
				incoming = cursor.getString(cursor.getColumnIndex("incoming"));
				outgoing = cursor.getString(cursor.getColumnIndex("outgoing"));
				unknown = cursor.getInt(cursor.getColumnIndex("unknown"));
				
				mobileSecurityPreferences.setBlockIncomingCalls(incoming);
				mobileSecurityPreferences.setBlockOutgoingCalls(outgoing);
				mobileSecurityPreferences.setAllowUnknownNumbers((unknown==1));
			}
			cursor.close();
		}
	}
	
	/**
	 * Saves the live preferences into the configuration rows whose names the preferences currently
	 * hold, one table per set bit of configuration, reading through freshly built preference
	 * objects rather than the fields.
	 */
	public void storePreferencesInProfile(SQLiteDatabase db, int configuration) {
		MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
		BasePreferences bp = new BasePreferences(context);
		SQLiteStatement stmt;

		// string values are bound as statement parameters
		//scan configuration
		String statement;	
		// All values are gathered even when the scan bit is clear; only the execution below is
		// gated by the mask.
		int permissions = msp.getScanPermissions();
		int autoScan = (bp.isPeriodicScan()?1:0);
		int scanPeriod = bp.getPeriodicScanIntervalDays();
		int scanType = bp.getPeriodicScanType();
		int onInstall = (bp.isScanAppOnInstall()?1:0);
		int batterySaver = (bp.skipOnBatteryLow()?1:0);
		int pluggedOnly = (bp.scanOnPowerConnected()?1:0);
		int autoUpdate = (bp.isPeriodicUpdate()?1:0);
		String updatePeriod = bp.getPeriodicUpdateInterval();
		int updateOnlyWlan = (bp.isPeriodicUpdateWifiOnly()?1:0);

		// No column list is given, so the SELECT values must follow the table's column order, the
		// same order listed in the scanconfig insert of copyProfileSettings. Integers are
		// concatenated into the SQL text and strings are bound. Max(id) over rows with this
		// configuration keeps that row's id; with no such row the aggregate still yields one row
		// with a NULL id.
		statement = "INSERT OR REPLACE INTO scanconfig " + 
				" SELECT Max(id), ?, " + permissions + ", " + autoScan + ", " + scanPeriod + ", " + scanType + ", " + onInstall + ", " + batterySaver + ", " + pluggedOnly + ", " + autoUpdate + 
				", ?, " + updateOnlyWlan +
				" FROM scanconfig WHERE configuration = ?;";
		
		// Example: with CONFIGURATION_ALL (31), 31 & 1 = 1, so the scan row is written; with a
		// mask of 16 alone, 16 & 1 = 0 and it is skipped.
		if ((configuration & CONFIGURATION_SCAN) == CONFIGURATION_SCAN){
			stmt = db.compileStatement(statement);
			// Parameter 1 is the configuration written into the new row and parameter 3 selects
			// the row whose id is reused; both are the same name, so the replaced row keeps its
			// configuration.
			stmt.bindString(1, String.valueOf(msp.getScanConfig()));
			stmt.bindString(2, String.valueOf(updatePeriod));
			stmt.bindString(3, String.valueOf(msp.getScanConfig()));
			stmt.executeInsert();
		}

		//applock configuration
		permissions = msp.getApplockPermissions();
		int enabled = (msp.isAppProtectionActivated()?1:0);
		int denyDefault = (msp.isAppDeniedByDefault()?1:0);
		int protectDefault = (msp.isAppProtectedByDefault()?1:0);
		String password = msp.getAppProtectionPassword(context);
		String email = msp.getAppProtectionEmail();
		String question = msp.getAppProtectionQuestion();
		String customQuestion = msp.getAppProtectionCustomQuestion();
		String answer = msp.getAppProtectionAnswer();

		// Secrets are stored encrypted, and newline characters are stripped from the encoded text
		// before binding.
		String encodedPassword = MyUtil.encryptAndEncode(password).replaceAll("\n", "");
		String encodedAnswer = MyUtil.encryptAndEncode(answer).replaceAll("\n", "");
		// Five bound strings follow the inlined flags: password, email, question, custom question
		// and answer, in that order, which must match applockconfig's column order.
		statement = 
				"INSERT OR REPLACE INTO applockconfig " + 
				" SELECT Max(id), ?, " + permissions + ", " + enabled + ", " + denyDefault + ", " + protectDefault + 
				", ?, ?, ?, ?, ?" + 
				" FROM applockconfig WHERE configuration = ?;";
		if ((configuration & CONFIGURATION_APPLOCK) == CONFIGURATION_APPLOCK){
			stmt = db.compileStatement(statement);
			stmt.bindString(1, String.valueOf(msp.getApplockConfig()));
			stmt.bindString(2, String.valueOf(encodedPassword));
			// String.valueOf stores a null email, question or custom question as the text "null".
			stmt.bindString(3, String.valueOf(email));
			stmt.bindString(4, String.valueOf(question));
			stmt.bindString(5, String.valueOf(customQuestion));
			stmt.bindString(6, String.valueOf(encodedAnswer));
			stmt.bindString(7, String.valueOf(msp.getApplockConfig()));
			stmt.executeInsert();
		}
		//anti theft configuration
		permissions = msp.getAntitheftPermissions();
		int locate = 	msp.getAllowRemoteLocate() ? 1:0;
		int wipe = 		msp.getAllowRemoteWipe() ? 1:0;
		int ring = 		msp.getAllowRemoteRing() ? 1:0;
		int mute = 		msp.getAllowRemoteMute() ? 1:0;
		int lock = 		msp.getAllowRemoteLock() ? 1:0;
		int setpwd = 	msp.getAllowDevicePasswordSet() ? 1:0;
		int simlock = 	msp.lockOnSimChange() ? 1:0;
		int simlocate = msp.locateOnSimChange() ? 1:0;
		// password, email and encodedPassword are reused from the app lock section and from here
		// on hold anti-theft values.
		password = 		msp.getSMSCommandPassword();
		String phone = 	msp.getRemotePasswordResetSender();
		email = 		msp.getEmailForLocation();

		encodedPassword = MyUtil.encryptAndEncode(password).replaceAll("\n", "");
		// Placeholders 2 to 4 are password, phone and email, the same order as the antitheftconfig
		// columns listed in copyProfileSettings.
		statement = 
				"INSERT OR REPLACE INTO antitheftconfig " + 
				" SELECT Max(id), ?" 
				+ ", " + permissions 
				+ ", " + locate 
				+ ", " + wipe 
				+ ", " + ring 
				+ ", " + mute 
				+ ", " + lock 
				+ ", " + setpwd 
				+ ", " + simlock 
				+ ", " + simlocate 
				+ ", ?" 
				+ ", ?" 
				+ ", ?" 
				+ " FROM antitheftconfig WHERE configuration = ?;";
		if ((configuration & CONFIGURATION_ANTITHEFT) == CONFIGURATION_ANTITHEFT){
			stmt = db.compileStatement(statement);
			stmt.bindString(1, String.valueOf(msp.getAntitheftConfig()));
			stmt.bindString(2, String.valueOf(encodedPassword));
			stmt.bindString(3, String.valueOf(phone));
			stmt.bindString(4, String.valueOf(email));
			stmt.bindString(5, String.valueOf(msp.getAntitheftConfig()));
			stmt.executeInsert();
		}
		//antiphishing configuration
		permissions = msp.getAntiphishingPermissions();
		enabled = msp.isWebshieldActivated() ? 1:0;
		int wlanonly = msp.isWebshieldOnlyWlan() ? 1:0;

		// permit and block are written as the fixed texts 'reg:.*' and 'cat:malware', not taken
		// from preferences, so each save overwrites whatever those columns held.
		statement = 
				"INSERT OR REPLACE INTO antiphishingconfig " + 
				" SELECT Max(id), ?" 
				+ ", " + permissions 
				+ ", 'reg:.*'," 
				+ "'cat:malware'," 
				+ enabled 
				+ ", " + wlanonly +
				" FROM antiphishingconfig WHERE configuration = ?;";
		if ((configuration & CONFIGURATION_ANTIPHISHING) == CONFIGURATION_ANTIPHISHING){
			stmt = db.compileStatement(statement);
			stmt.bindString(1, String.valueOf(msp.getAntiphishingConfig()));
			stmt.bindString(2, String.valueOf(msp.getAntiphishingConfig()));
			stmt.executeInsert();
		}
		// callfilter configuration
		permissions = msp.getCallfilterPermissions();
		String incoming = msp.getBlockIncomingCalls();
		String outgoing = msp.getBlockOutgoingCalls();
		int unknown = msp.getAllowUnknownNumbers() ? 1:0;

		// Incoming and outgoing are bound as text; the unknown-number flag is inlined as 0 or 1.
		statement = 
				"INSERT OR REPLACE INTO callfilterconfig " + 
				" SELECT Max(id), ?" 
				+ ", " + permissions 
				+ ", ?" 
				+ ", ?" 
				+ ", " + unknown +
				" FROM callfilterconfig WHERE configuration = ?;";
		if ((configuration & CONFIGURATION_CALLFILTER) == CONFIGURATION_CALLFILTER){
			stmt = db.compileStatement(statement);
			stmt.bindString(1, String.valueOf(msp.getCallfilterConfig()));
			stmt.bindString(2, String.valueOf(incoming));
			stmt.bindString(3, String.valueOf(outgoing));
			stmt.bindString(4, String.valueOf(msp.getCallfilterConfig()));
			stmt.executeInsert();
		}
	}

	/**
	 * Refreshes the profile permission value and one permission value per feature table, looking
	 * each up by the names currently in the preferences. A null db makes it open and close its own
	 * handle; apply passes its open handle instead.
	 */
	private static void loadPermissions(Context context, SQLiteDatabase db) {
		MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
		boolean dbIsNull = (db==null);
		if (dbIsNull) db = DatabaseHelper.getDatabase(context, "loadPermissions");
		Cursor cursor = db.rawQuery("SELECT permissions FROM profiles WHERE profile = ?", new String[]{msp.getProfile()});
		if (cursor != null) {
			// Teenager and Toddler profiles use fixed permissions
			if ("Teenager".equals(msp.getProfile())) {
				msp.setProfilePermissions(265);
			} else if ("Toddler".equals(msp.getProfile())) {
				msp.setProfilePermissions(16);
			} else {
				// Any other profile takes the first row's permissions column, or 0 when the
				// profile has no row.
				msp.setProfilePermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			}
			cursor.close();
		}
		cursor = db.rawQuery("SELECT permissions FROM scanconfig WHERE configuration = ?", new String[]{msp.getScanConfig()});
		if (cursor != null) {
			// A missing configuration row yields 0 permissions for that feature; the same holds
			// for each lookup below.
			msp.setScanPermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			cursor.close();
		}
		cursor = db.rawQuery("SELECT permissions FROM applockconfig WHERE configuration = ?", new String[]{msp.getApplockConfig()});
		if (cursor != null) {
			msp.setApplockPermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			cursor.close();
		}
		cursor = db.rawQuery("SELECT permissions FROM antitheftconfig WHERE configuration = ?", new String[]{msp.getAntitheftConfig()});
		if (cursor != null) {
			msp.setAntitheftPermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			cursor.close();		
		}
		cursor = db.rawQuery("SELECT permissions FROM antiphishingconfig WHERE configuration = ?", new String[]{msp.getAntiphishingConfig()});
		if (cursor != null) {
			msp.setAntiphishingPermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			cursor.close();		
		}
		cursor = db.rawQuery("SELECT permissions FROM callfilterconfig WHERE configuration = ?", new String[]{msp.getCallfilterConfig()});
		if (cursor != null) {
			msp.setCallfilterPermissions(cursor.moveToFirst() ? cursor.getInt(0) : 0);
			cursor.close();	
		}		
		// Closes only a handle this method opened itself, leaving a caller's handle open.
		if (dbIsNull) DatabaseHelper.close("loadPermissions");
	}

}
