package de.melteza.mobilesecurity.database.core.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * Class controlling the access to eula table
 */
public class Eula {
	
	/**
	 * Returns the eula body saved in the db for selected language 
	 * @param language the language id
	 * @return String containing the eula body, null if nothing saved for this language
	 */
	public static String getCustomEulaBody(Context context, int language) {
		Cursor eulaCursor = null;
		SQLiteDatabase database = null;
		String eulaBody = null;
		
		database = DatabaseHelper.getDatabase(context,"getCustomEulaBody");
		
		// language is an int, so it goes straight into the selection. If several rows match, only
		// the first row's content is returned.
		eulaCursor = database.query(true, "eula",
				new String[]{"name", "language", "content", "content_type"},
				"language="+language,
				null,null,null,null,null);
		
		if (eulaCursor != null) {
			// The result of moveToFirst is not used. The count check below is what guards the
			// read.
			eulaCursor.moveToFirst();
			// cursor does not always contain rows
			if (eulaCursor.getCount() > 0) {
				eulaBody = eulaCursor.getString(eulaCursor.getColumnIndex("content"));
			}
			eulaCursor.close();
		} else {
			MyLog.e("getCustomEulaBody: query failed, cursor is null");
		}
		
		// Every getDatabase call in this class is paired with a DatabaseHelper.close under the
		// same tag.
		DatabaseHelper.close("getCustomEulaBody");
		
		return eulaBody;
	}
	
	
	/**
	 * Delete all previous custom eulas 
	 */
	public static void deleteAllEULAs(Context context) {
		SQLiteDatabase database = null;
		
		database = DatabaseHelper.getDatabase(context,"deleteAllEULAs");
		
		// A null where clause deletes every row.
		database.delete("eula", null, null);
		
		DatabaseHelper.close("deleteAllEULAs");  
	}
	
	
	/**
	 * Delete custom eulas for a particular language. 
	 * @param language the language
	 */
	public static void deleteEULAs(Context context, String language) {
		SQLiteDatabase database = null;
		
		database = DatabaseHelper.getDatabase(context,"deleteEULAs");
		
		// The language is bound as a string argument, while getCustomEulaBody takes an int id.
		database.delete("eula", "language= ?", new String[] { language });
		
		DatabaseHelper.close("deleteEULAs");  
	}
	
}
