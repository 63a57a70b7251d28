/*
 * Stores a received EULA. The eTag is saved first, then one row per item language is upserted in
 * the eula table. After that the shown flag is reset and the database key is released.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.eula.Item;
import de.melteza.mobilesecurity.mms.json.base.eula.PostResponse;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

public class EulaPostResponse extends PostResponse {

	String	eTag;

	public void persist(final Context context) {
		MobileSecurityPreferences pref = new MobileSecurityPreferences(context);
		SQLiteDatabase sqLiteDatabase = DatabaseHelper.getDatabase(context, "EPR.persist");
		// The tag is saved before any insert, so it is kept even if every insert fails.
		pref.setEulaETag(eTag);
		for (Item i : MyUtil.getEmptyIfNull(getItems())) {
			String str = "INSERT OR REPLACE INTO eula ";
			// MAX(id) reuses the existing id for this language, so INSERT OR REPLACE overwrites
			// that row. With no row for the language, MAX(id) is NULL, but the aggregate still
			// returns one row, so a row with a NULL id is inserted.
			str += "SELECT MAX(id), ?, " + i.getLanguage() + ", ";
			str += i.getContentType() + ", ";
			str += "? ";
			str += "FROM eula WHERE language = " + i.getLanguage();

			try {
				SQLiteStatement statement = sqLiteDatabase.compileStatement(str);
				// name and content are bound, so quotes in the text cannot break the statement
				statement.bindString(1, String.valueOf(i.getName()));
				// String.valueOf stores the text null when content is missing.
				statement.bindString(2, String.valueOf(i.getContent()));
				statement.executeInsert();
			} catch (Exception e) {
				// A failing item is only logged, and the remaining items are still written.
				MyLog.d("Statement " + str + " caused an exception");
			}
		}
		// Reset after the loop whether or not the inserts succeeded.
		pref.setMMSEulaShown(false);
		DatabaseHelper.close("EPR.persist");
	}

	public void setETag(final String eTag) {
		this.eTag = eTag;
	}
}
