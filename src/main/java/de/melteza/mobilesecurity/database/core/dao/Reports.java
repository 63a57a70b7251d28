/*
 * Static helpers that read and write rows of the reports table and map them to and from LogEntry
 * objects. Most of them open the database through DatabaseHelper.getDatabase with a tag and
 * release it with DatabaseHelper.close before returning. Bit 1 of status marks an entry as
 * handled: the list and cursor queries skip such rows, clearAllLogEntries sets the bit, and
 * clearOldLogEntries deletes rows whose status is exactly 3. Listings keep only rows for the given
 * profile or rows with no profile. insert sends a local RELOAD_LOGS broadcast so that listeners
 * can refresh their logs.
 */
package de.melteza.mobilesecurity.database.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class controlling the access to reports table
 */
public class Reports {
	/**
	 * Inserts a new log-entry into the database.
	 * @param context Application context
	 * @param result entry to be added.
	 * @return Unique identification of the log entry.
	 */
	public static long insert(Context context, LogEntry result) {
		SQLiteDatabase database = null;
        // Stays -1 if the insert fails, because SQLiteDatabase.insert also returns -1 on error.
        long insId = -1;
         
        database = DatabaseHelper.getDatabase(context,"Insert log: "+result.getMessageId());
        
        ContentValues entry = new ContentValues();
    
        entry.put("date", MyDate.toFormatedString(result.getDate()));
        entry.put("warning", result.getWarning());
        entry.put("infection", result.getInfected());
        // Message text is stored empty; a reader has to rebuild it from msg_id and msg_extra.
        entry.put("msg", "");
        entry.put("msg_id", result.getMessageId());
        entry.put("msg_extra", result.getMessageExtra());
        entry.put("status", result.getStatus());
        entry.put("profile", result.getProfile());
        
        insId = database.insert("reports", "", entry);
        
        // The broadcast is sent whether or not the insert succeeded, and before the database is
        // closed.
        Intent intent = new Intent();
		LocalBroadcastManager.getInstance(context)
		.sendBroadcast(intent.setAction("RELOAD_LOGS"));
        
        DatabaseHelper.close("Insert log");    
        
        return insId;
    }

    /**
     * Inserts the entry, or if a row with the same msg_id exists from the last day, keeps that
     * row's values and only refreshes its date. The aggregate SELECT without GROUP BY always
     * yields one row. When nothing matches, MAX(id) and the other columns are NULL, so each
     * coalesce falls back to the value from result. When rows match, SQLite takes the bare columns
     * from the row holding MAX(id), so that row's values are kept and INSERT OR REPLACE rewrites
     * the row with the same id.
     */
    public static void insertOrReplace(Context context, LogEntry result) {
        // The booleans are spliced into the SQL text, so they are turned into 0 or 1 first; a
        // warning of true becomes coalesce(warning, 1).
        int warning = result.getWarning() ? 1 : 0;
        int infected = result.getInfected() ? 1 : 0;

        // No column list is given, so the selected values must follow the table's column order:
        // id, date, warning, infection, msg, msg_id, msg_extra, status, profile.
        final String query = "INSERT OR REPLACE INTO reports  SELECT MAX(id), '" + MyDate.toFormatedString(new Date()) + "', coalesce(warning, " + warning + "), coalesce(infection, " + infected + "), " +
                "coalesce(msg, ''), coalesce(msg_id, " + result.getMessageId() + "), coalesce(msg_extra, ?), coalesce(status, " + result.getStatus() + "), " +
                "coalesce(profile, ?) FROM reports WHERE msg_id = " + result.getMessageId() + " AND date > datetime('now', " +
                " '-1 day')";

        SQLiteDatabase database = DatabaseHelper.getDatabase(context, "insertOrReplace");
        SQLiteStatement statement = database.compileStatement(query);
        // Placeholder 1 is msg_extra and 2 is profile. A null value is bound as SQL NULL.
        if (result.getMessageExtra() == null) statement.bindNull(1);
        else statement.bindString(1, String.valueOf(result.getMessageExtra()));
        if (result.getProfile() == null) statement.bindNull(2);
        else statement.bindString(2, String.valueOf(result.getProfile()));
        statement.executeInsert();

        DatabaseHelper.close("insertOrReplace");
    }
	
	/**
	 * Returns the latest LogEntry in the database.
	 * @param context Application context
	 * @return Latest scan-result.
	 */
	public static LogEntry getLatestResult(Context context) {
		// The maximum id is read first and the connection is closed, and only then does
		// getEntryById open its own connection, so the two uses do not overlap.
		SQLiteDatabase db = DatabaseHelper.getDatabase(context,"getLatestResult");
		Cursor c = null;
		long id = -1;

		c = db.rawQuery("SELECT MAX(id) FROM reports", null);

		if (c != null) {
			if (c.moveToFirst()) {
				id = c.getLong(0);
			}
			else {
				MyLog.e("getLatestResult: no first item");
			}
			c.close();
		} 
		else {
			MyLog.e("getLatestResult: cursor is null");
		}

		DatabaseHelper.close("getLatestResult");

		// -1 means no row could be read.
		if (id == -1) {
			return null;
		}
		else {
			return getEntryById(context,id);
		}       
	}
	
	/**
	 * Updates the Date in a LogEntry for given msg_id
	 * @param context  Application context
	 * @param msgId 	msg_id to search for	
	 * @return true if updated
	 */
	public static boolean updateDateInLogEntryByMsgId(Context context, Integer msgId) {
		SQLiteDatabase database = DatabaseHelper.getDatabase(context,"updateDateInLogEntryByMsgId");
		
		ContentValues entry = new ContentValues();
		entry.put("date", MyDate.toFormatedString(new java.util.Date()));
			
		// Every row with this msg_id gets the new date, not just one; for example, two matching
		// rows give affected 2 and a result of true.
		int affected =  database.update("reports", entry, "msg_id=?", new String[] {msgId.toString()});
		
		DatabaseHelper.close("updateDateInLogEntryByMsgId");
		
		return affected > 0;
	}
	
	/**
	 * Updates the Date of an LogEntry by its auto increment primary ID
	 * @param context Application context
	 * @param id ID of the log entry
	 * @return true if update successful
	 */
	public static boolean updateDateInLogEntryById(Context context,long id) {
		SQLiteDatabase database = DatabaseHelper.getDatabase(context,"updateDateInLogEntryById");
		
		ContentValues entry = new ContentValues();
		entry.put("date", MyDate.toFormatedString(new java.util.Date()));
			
		// Matches on the primary id, so at most the one row with that id is updated.
		int affected =  database.update("reports", entry, "id=?", new String[] {String.valueOf(id)});
		
		DatabaseHelper.close("updateDateInLogEntryById");
		
		return affected > 0;
	}
	
	/**
	 * Selects a single LogEntry entry with the given id.
	 * @param context Application context
	 * @param id ID of the searched entry
	 * @return LogEntry of the entry with the given id.
	 */
	private static LogEntry getEntryById(Context context, Long id) {
		LogEntry retValue = null;
		Cursor scanResultsCursor = null;
		SQLiteDatabase database = null;
    
		database = DatabaseHelper.getDatabase(context,"getResultWithID");
		
		scanResultsCursor = database.query(true, "reports", 
				                                    new String[]{"id", "date", "warning", "infection", "msg", "msg_id", "msg_extra", "status", "profile"},
				                                    "id="+id, null, null, null, null, null);
		
		if (scanResultsCursor != null) {
			// The return value of moveToFirst is ignored. If there is no row, buildEntryFromCursor
			// sees a count of 0 and returns null.
			scanResultsCursor.moveToFirst();
			
			retValue = buildEntryFromCursor(scanResultsCursor);
			
			scanResultsCursor.close();  
			
			DatabaseHelper.close("getResultWithID");
		}
		else {
			MyLog.e("getResultWithID: query failed, cursor is null");
			
			DatabaseHelper.close("getResultWithID");
		}

		return retValue;
	}
	
	
	/**
	 * Reads the cursor's current row, so the caller must already have moved it onto a row. It
	 * returns null for a null cursor, an empty cursor, or when any of the checked columns is
	 * missing.
	 */
	private static LogEntry buildEntryFromCursor(Cursor cursor) {
		if (cursor == null) {
			MyLog.e("builScanResultFromCursor: cursor is equal to null. Returning null ...");
			return null;
		}
		else {
			if (cursor.getCount() == 0) {
				MyLog.e("builScanResultFromCursor: result count of cursor is 0. Returning null");
				return null;
			}
			else {
				LogEntry        entry = null;
				int             scanResultIdColumIndex = cursor.getColumnIndex("id"),
						dateColumnIndex = cursor.getColumnIndex("date"),
						warningColumnIndex = cursor.getColumnIndex("warning"),
						infectionColumnIndex = cursor.getColumnIndex("infection"),
						msgColumnIndex = cursor.getColumnIndex("msg"),
						msgIdColumnIndex = cursor.getColumnIndex("msg_id"),
						msgExtraColumnIndex = cursor.getColumnIndex("msg_extra"),
						statusColumnIndex = cursor.getColumnIndex("status"),
						profileColumnIndex = cursor.getColumnIndex("profile");

				// The non-short-circuit | still gives the same true or false as ||; it just tests
				// every index.
				if (scanResultIdColumIndex == -1 | dateColumnIndex == -1 | warningColumnIndex == -1 | infectionColumnIndex == -1
						| msgColumnIndex == -1 | msgIdColumnIndex == -1 | msgExtraColumnIndex == -1) {
					MyLog.e("builScanResultFromCursor: table structure not correct. Returning null ...");
					return null;
				}
				else {
					//Read query result
					long        resultId = cursor.getLong(scanResultIdColumIndex);
					String      dateString = cursor.getString(dateColumnIndex);
					// Any nonzero stored value counts as set; for example, 2 gives true.
					boolean     warning = (cursor.getInt(warningColumnIndex) == 0 ? false : true);
					boolean     infection = (cursor.getInt(infectionColumnIndex) == 0 ? false : true);
					String      msg = cursor.getString(msgColumnIndex);
					int         msgId = cursor.getInt(msgIdColumnIndex);
					String      msgExtra = cursor.getString(msgExtraColumnIndex);
					int			status = cursor.getInt(statusColumnIndex);
					String		profile = cursor.getString(profileColumnIndex);

					try {
						// If the stored date cannot be parsed, the entry gets the current time
						// instead, so the row still loads.
						entry = new LogEntry(MyDate.fromString(dateString), -1, -1);
					}
					catch (ParseException e) {
						MyLog.d("Parsing date [" + dateString + "] failed: " + e.getStackTrace());
						Date date = Calendar.getInstance(TimeZone.getDefault()).getTime();
						entry = new LogEntry(date, -1, -1);
					}

					//Build LogEntry-Object out of query response
					entry.setTableId(resultId);

					// The flag setters take no argument, so they are called only when the stored
					// flag is set.
					if (warning)
						entry.setWarning();

					if (infection)
						entry.setInfected();

					entry.setMessageID(msgId);
					entry.setMessageExtra(msgExtra);
					entry.setMessage(msg);
					entry.setStatus(status);
					entry.setProfile(profile);

					return entry;
				}
			}
		}
	}

	/**
	 * Fills an ArrayList with LogEntries. This function will fill the ArrayList with ACTIVE results.
	 * @param context Application context
	 * @param actualProfile the name of the actual active profile
	 * @param resultArrayList reference to the ArrayList which will be filled.
	 */
	public static void fillArrayListWithLogs(Context context, String actualProfile, ArrayList<LogEntry> resultArrayList) {
		
		//Create query-string
		String query = "SELECT id,date,warning,infection,msg,msg_id,msg_extra,status,profile "+
				"FROM reports "+
				"WHERE status & 1 = 0 "+
				"AND (profile = ? OR profile IS NULL OR profile = '') "+
				"ORDER BY date DESC";
		
		// Rows are appended to the caller's list without clearing it first. status & 1 = 0 keeps
		// status 0 or 2 and drops 1 or 3. String.valueOf turns a null profile into the text
		// "null", so only rows with that literal profile, or with no profile, then match. ORDER BY
		// date DESC sorts the stored date text, newest first when the format sorts in time order.
		Cursor scanResultsCursor = null;
		SQLiteDatabase database = null;
    
		database = DatabaseHelper.getDatabase(context,"fillArrayListWithLogs");
		scanResultsCursor = database.rawQuery(query, new String[] { String.valueOf(actualProfile) });
		
		if (scanResultsCursor != null) {
			// Column indexes are looked up once, before the loop, and reused for every row.
			int             scanResultIdColumIndex = scanResultsCursor.getColumnIndex("id"),
                            dateColumnIndex = scanResultsCursor.getColumnIndex("date"),
                            warningColumnIndex = scanResultsCursor.getColumnIndex("warning"),
                            infectionColumnIndex = scanResultsCursor.getColumnIndex("infection"),
                            msgColumnIndex = scanResultsCursor.getColumnIndex("msg"),
                            msgIdColumnIndex = scanResultsCursor.getColumnIndex("msg_id"),
                            msgExtraColumnIndex = scanResultsCursor.getColumnIndex("msg_extra"),
                            statusColumnIndex = scanResultsCursor.getColumnIndex("status"),
                            profileColumnIndex = scanResultsCursor.getColumnIndex("profile");
                    
           	// A new cursor starts before the first row, so moveToNext both moves to each row in
           	// turn and stops after the last one.
           	while (scanResultsCursor.moveToNext()) {
           		LogEntry        entry = null;
				
           		//Read query result
           		long        resultId = scanResultsCursor.getLong(scanResultIdColumIndex);
                String      dateString = scanResultsCursor.getString(dateColumnIndex);
                boolean     warning = (scanResultsCursor.getInt(warningColumnIndex) == 0 ? false : true);
                boolean     infection = (scanResultsCursor.getInt(infectionColumnIndex) == 0 ? false : true);
                String      msg = scanResultsCursor.getString(msgColumnIndex);
                int         msgId = scanResultsCursor.getInt(msgIdColumnIndex);
                String      msgExtra = scanResultsCursor.getString(msgExtraColumnIndex);
                int			status = scanResultsCursor.getInt(statusColumnIndex);
                String		profile = scanResultsCursor.getString(profileColumnIndex);
                
                try {
                	entry = new LogEntry(MyDate.fromString(dateString), -1, -1);
                }
                catch (ParseException e) {
                	MyLog.d("Exception while parsing [" + dateString + "]: " + e);
        			Date    date = Calendar.getInstance(TimeZone.getDefault()).getTime();
  	    
        			entry = new LogEntry(date, -1, -1);
                }
               
                //Build LogEntry-Object out of query response
                entry.setTableId(resultId);
                
                if (warning)
                	entry.setWarning();
                
                if (infection)
                	entry.setInfected();
                
   	            entry.setMessageID(msgId);
                entry.setMessageExtra(msgExtra);
                entry.setMessage(msg);
                entry.setStatus(status);
                entry.setProfile(profile);
    	            
                //Add LogEntry-Object to result-arrayList
                resultArrayList.add(entry);
            }
           	
           	scanResultsCursor.close();
        }
		// Runs whether or not the query returned a cursor, so every getDatabase call here is
		// paired with a close.
		DatabaseHelper.close("fillArrayListWithLogs");
	}
	
    
	/**
	 * Returns the open cursor and does not call DatabaseHelper.close, so the caller must close the
	 * cursor. If the query throws, the exception is logged and null is returned. The filter
	 * matches fillArrayListWithLogs, but with all columns because the column list is null.
	 */
	public static Cursor fillCursorWithLogs(Context context, String actualProfile)
	{
		Cursor retValue = null;
		SQLiteDatabase database = null;

		String selection = "status & 1 = 0 AND (profile = ? OR profile IS NULL OR profile = '')";
		
		database =  DatabaseHelper. getDatabase(context, "fillCursorWithLogs");
		
		try {
			retValue = database.query("reports", null, selection, new String[] { String.valueOf(actualProfile) }, null, null, "date DESC");
		} catch (Exception e) {
			MyLog.d("Exception while executing fillCursorWithLogs(): " + e);
		}
		
		return retValue;
	}
    
	/**
	 * Marks all log entries of the given profile, or without a profile, as handled.
	 * @param context
	 * @param actualProfile
	 */
	public static void clearAllLogEntries(Context context, String actualProfile) {
		//Create query string
		String query = "UPDATE reports SET status = status | 1 WHERE profile = ? OR profile = '' OR profile IS NULL";
		
		// Setting bit 1 hides these rows from both listing queries. A row with status 2 becomes 3,
		// which clearOldLogEntries then deletes.
		SQLiteDatabase database = null;
		
		database = DatabaseHelper.getDatabase(context,"clearAllLogEntries");	
		
		database.execSQL(query, new Object[] { String.valueOf(actualProfile) });
		
		DatabaseHelper.close("clearAllLogEntries");
		
	}
    
    /**
     * Deletes log entries older than the given date and entries with status 3.
     *
     * @param context
     * @param maxAgeDate
     */
    public static void clearOldLogEntries(Context context, java.util.Date maxAgeDate) {
    	//Create query string
		String query = "DELETE FROM reports WHERE date < date ('"+new SimpleDateFormat("yyyy-MM-dd").format(maxAgeDate)
				+"')  OR status = 3";
		
		// The cutoff is maxAgeDate's day formatted as yyyy-MM-dd in the default time zone, so rows
		// before the start of that day are removed, compared as text. Rows with status 3, the
		// result of clearAllLogEntries on status 2, are deleted whatever their date.
		SQLiteDatabase database = null;
		
		database = DatabaseHelper.getDatabase(context,"clearOldLogEntries");
		
		database.execSQL(query);
		
		DatabaseHelper.close("clearOldLogEntries");
	} 
    
    /**
     * Deletes the log entry with the given id
     *
     * @param context
     * @param id     id of the log-entry
     */
    public static void deleteLogEntry(Context context, long id) {
    	// Failures are logged rather than thrown, so callers get no sign that the delete failed.
    	try {
    		SQLiteDatabase database = DatabaseHelper.getDatabase(context,"deleteLogEntry");
            String query = "DELETE FROM reports WHERE id = ?";
            String[] args = {id + ""};
        
            database.execSQL(query, args);
        
            DatabaseHelper.close("deleteLogEntry");
        } catch (Exception e) {
        	MyLog.e("Exception in deleteLogEntry() caught. Root cause: " + e.getMessage());
        }
    }
    
    /**
	 * Delete the logentry found by the given msg_id
	 * 
	 * @param context Applications context
	 * @param msg_id the msg_id of the logentry to delete
	 * 
	 */
	public static void deleteLogEntryByMsgId(Context context, int msg_id) {
		SQLiteDatabase database = null;
		
		database = DatabaseHelper.getDatabase(context,"deleteLogEntryByMsgId");
		
		// Removes every row with this msg_id, not only the latest.
		database.delete("reports", "msg_id= ?", new String[] { msg_id+"" });
		
		DatabaseHelper.close("deleteLogEntryByMsgId");
	}

}
