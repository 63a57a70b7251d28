/*
 * Writes the preset rows for the Toddler and Teenager configurations into six tables: profiles,
 * scanconfig, applockconfig, antitheftconfig, antiphishingconfig and callfilterconfig. Each
 * statement is an INSERT OR REPLACE fed by an aggregate SELECT over rows that already carry the
 * same name. The whole method runs on one database handle, which is fetched and closed under the
 * tag "initializeDatabase". Any exception stops the remaining statements, is logged at debug level
 * and is not passed to the caller.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MyLog;

public class Configuration {
	
	// Restrictions of the Toddler behavior
	public static final int toddlerProfilePermissions = 16;
	
	// Restrictions of the Teenager behavior
	public static final int teenagerAntiphishingPermissions = 0;
	/**
	 * These permission constants are concatenated into the SQL below only where referenced by
	 * name; the applock rows use the literal 511 directly.
	 */
	public static final int teenagerApplockPermissions = 511;
	public static final int teenagerProfilePermissions = 265;

	public static void initializeDatabase(final Context context) 
	{
		// Paired with DatabaseHelper.close in the finally block through the same tag string.
		SQLiteDatabase database = DatabaseHelper.getDatabase(context, "initializeDatabase");
		try
		{
		  // A single statement variable is reused, and each compileStatement replaces the previous
		  // one.
		  SQLiteStatement updatecommand = null;
		
		  // toddler section
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO  profiles " +
					"SELECT MAX(id),'Toddler', " + Profile.Types.PRIVATE
					+ ", ?, " + toddlerProfilePermissions + "," +
					"'Toddler','Toddler'," +
					"'Toddler','Toddler'," +
					"'Toddler','Toddler' " +
					"   FROM profiles WHERE profile = 'Toddler';");
		  
		  // Binds the localized display name to the only ? placeholder. The profile type and the
		  // permission value are concatenated into the SQL instead.
		  updatecommand.bindString(1,context.getResources().getString(R.string.profile_toddler_str));
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO scanconfig " +
					" SELECT Max(id), 'Toddler', 255, 1, 7, 2, 1, 0, 0, 1, '1', 1 " +
					" FROM scanconfig WHERE configuration = 'Toddler';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO applockconfig " +
					" SELECT Max(id), 'Toddler', 511, 1, 1, 0, '', '', '1', '', '' " +
					" FROM applockconfig WHERE configuration = 'Toddler';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO antitheftconfig " +
					" SELECT Max(id), 'Toddler', 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', '' " +
					" FROM antitheftconfig WHERE configuration = 'Toddler';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO antiphishingconfig " +
					" SELECT Max(id), 'Toddler', 0, 'reg:.*', 'cat:malware', 1, 0 " +
					" FROM antiphishingconfig WHERE configuration = 'Toddler';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO callfilterconfig " +
				  " SELECT Max(id), 'Toddler', 0, '', '', 0" +
				  " FROM callfilterconfig WHERE configuration = 'Toddler';");
		  updatecommand.executeInsert();
		  
	
		  // teenager section
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO  profiles " +
					"SELECT MAX(id),'Teenager', " + Profile.Types.PRIVATE
					+ ", ?, " + teenagerProfilePermissions + "," +
					"'Teenager','Teenager'," +
					"'Teenager','Teenager'," +
					"'Teenager','Teenager' " +
					"   FROM profiles WHERE profile = 'Teenager';");
		  
		  updatecommand.bindString(1,context.getResources().getString(R.string.profile_teenager_str));
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO scanconfig " +
					" SELECT Max(id), 'Teenager', 255, 1, 7, 2, 1, 0, 0, 1, '1', 1 " +
					" FROM scanconfig WHERE configuration = 'Teenager';");
		  updatecommand.executeInsert();
		  
		  
		  // The only value that differs from the Toddler applock row is the one after 511: 0 here,
		  // 1 there. The scan, antitheft, antiphishing and callfilter rows are identical for both
		  // presets apart from the name.
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO applockconfig " +
					" SELECT Max(id), 'Teenager', 511, 0, 1, 0, '', '', '1', '', '' " +
					" FROM applockconfig WHERE configuration = 'Teenager';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO antitheftconfig " +
					" SELECT Max(id), 'Teenager', 0, 0, 0, 0, 0, 0, 0, 0, 0, '', '', '' " +
					" FROM antitheftconfig WHERE configuration = 'Teenager';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO antiphishingconfig " +
					" SELECT Max(id), 'Teenager', 0, 'reg:.*', 'cat:malware', 1, 0 " +
					" FROM antiphishingconfig WHERE configuration = 'Teenager';");
		  updatecommand.executeInsert();
		  
		  
		  updatecommand = database.compileStatement("INSERT OR REPLACE INTO callfilterconfig " +
				  " SELECT Max(id), 'Teenager', 0, '', '', 0" +
				  " FROM callfilterconfig WHERE configuration = 'Teenager';");
		  updatecommand.executeInsert();
		      
		}
		catch(Exception e)
		{
			MyLog.d("Initializing kids guard failed: " + e);
		}
		finally
		{
			// Failures while closing are ignored so that they cannot replace an exception already
			// being handled.
			try{ DatabaseHelper.close("initializeDatabase"); } catch(Exception ie) {}
		}
	}
}
