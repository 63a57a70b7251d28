/*
 * SQLite storage for panic profiles and their actions, in a database named PanicProfiles at
 * version 1. Its two tables, panicprofiles and panicactions, are linked by the plain int
 * panicactions.profileid. All instances share one writable connection held in a static field and
 * opened on first use. Readers map cursor columns by position, so they depend on the column order
 * of the CREATE statements. Listing all profiles also deletes the invalid ones.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PanicProfilesDB extends SQLiteOpenHelper {

	/**
	 * Shared by every helper instance once set. Only the first instance to call getDB opens it,
	 * and nothing here closes it.
	 */
	public static SQLiteDatabase DB_INSTANCE = null;

	/**
	 * Column order matches the CREATE statements, which the position-based readers depend on.
	 */
	private static final String[] actionColumns = { "id", "title", "content", "contact", "header", "profileid" };
	private static final String[] profileColumns = { "id", "title", "color", "widgetid" };

	public PanicProfilesDB(Context context) {
		super(context, "PanicProfiles", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only the id columns are generated. profileid and widgetid are ordinary ints with no
		// foreign key, so the tables are linked only by the values stored.
		String panicActionCreate = "CREATE TABLE " + "panicactions" + " ( " + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "title" + " TEXT, " + "content" + " TEXT, " + "contact" + " TEXT, " + "header" + " TEXT, " + "profileid" + " int)";
		String panicProfileCreate = "CREATE TABLE " + "panicprofiles" + " ( " + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " + "title" + " TEXT, " + "color" + " int, " + "widgetid" + " int)";

		db.execSQL(panicActionCreate);
		db.execSQL(panicProfileCreate);
	}

	public SQLiteDatabase getDB() {
		if (DB_INSTANCE == null) {
			DB_INSTANCE = this.getWritableDatabase();
		}
		return DB_INSTANCE;
	}

	/**
	 * Any version change discards all stored profiles and actions.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS panicactions");
		db.execSQL("DROP TABLE IF EXISTS panicprofiles");

		// Create tables again
		onCreate(db);
	}

	/**
	 * Stores title, content, contact, header and profileid. SQLite assigns the row id, which is
	 * not written back to the action.
	 */
	public void addPanicAction(PanicAction action) {
		Log.d("addAction", action.toString());
		ContentValues values = new ContentValues();
		values.put("title", action.getTitle());
		values.put("content", action.getContent());
		values.put("contact", action.getContact());
		values.put("header", action.getHeader());
		values.put("profileid", action.getProfileId());
		getDB().insert("panicactions", null, values);
	}

	/**
	 * Returns the new row id, or -1 if SQLite rejects the insert.
	 */
	public long addPanicProfile(PanicProfile profile) {
		Log.d("addAction", profile.toString());
		ContentValues values = new ContentValues();
		values.put("title", profile.getTitle());
		values.put("color", profile.getColor());
		values.put("widgetid", profile.getWidgetId());
		return getDB().insert("panicprofiles", null, values);
	}

	/**
	 * Expects a row with this id: on an empty result the cursor stays before the first row and the
	 * getString calls throw. Header and profileid are not read back.
	 */
	public PanicAction getPanicAction(Context ctx, int id) {
		Cursor c = getDB().query("panicactions", actionColumns, " id = ?", new String[] { String.valueOf(id) }, null, null, null, null);
		if (c != null)
			c.moveToFirst();
		PanicAction action = new PanicAction();
		action.setId(Integer.parseInt(c.getString(0)));
		action.setTitle(ctx, c.getString(1));
		action.setContent(c.getString(2));
		action.setContact(c.getString(3));
		Log.d("getAction(" + id + ")", action.toString());
		c.close();
		return action;
	}

	/**
	 * Likewise needs an existing id, since an empty cursor makes the reads throw.
	 */
	public PanicProfile getPanicProfile(int id) {
		Cursor c = getDB().query("panicprofiles", profileColumns, " id = ?", new String[] { String.valueOf(id) }, null, null, null, null);
		if (c != null)
			c.moveToFirst();
		PanicProfile profile = new PanicProfile();
		profile.setId(Integer.parseInt(c.getString(0)));
		profile.setTitle(c.getString(1));
		profile.setColor(c.getInt(2));
		profile.setWidgetId(c.getInt(3));
		Log.d("getAction(" + id + ")", profile.toString());
		c.close();
		return profile;
	}
	
	/**
	 * Returns null when no profile has this widget id. If several share it, the first row the
	 * query returns is used, read by position as id, title, color, widgetid.
	 */
	public PanicProfile getPanicProfileByWidgetId(int widgetId) {
		PanicProfile profile = null;
	    String query = "SELECT  * FROM " + "panicprofiles" + " WHERE " + "widgetid" + " = " + widgetId;
	    SQLiteDatabase db = getDB();
 
	    Cursor cursor = db.rawQuery(query, null);
	    if (cursor != null) {
			cursor.moveToFirst();
			if (cursor.getCount() > 0) {
				profile = new PanicProfile();
				profile.setId(cursor.getInt(0));
				profile.setTitle(cursor.getString(1));
				profile.setColor(cursor.getInt(2));
				profile.setWidgetId(cursor.getInt(3));
			}
			cursor.close();
		}
	    return profile;
	}

	/**
	 * Returns every action of every profile. The header is not loaded here, unlike
	 * getAllPanicActionsById.
	 */
	public List<PanicAction> getAllPanicActions(Context ctx) {
		List<PanicAction> actionList = new LinkedList<PanicAction>();
		String query = "SELECT  * FROM " + "panicactions";

		SQLiteDatabase db = this.getDB();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				PanicAction action = new PanicAction();
				action.setId(Integer.parseInt(cursor.getString(0)));
				action.setTitle(ctx, cursor.getString(1));
				action.setContent(cursor.getString(2));
				action.setContact(cursor.getString(3));
				actionList.add(action);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return actionList;
	}

	/**
	 * Returns one profile's actions including their header, or an empty list when the profile has
	 * none.
	 */
	public ArrayList<PanicAction> getAllPanicActionsById(Context ctx, int id) {
		ArrayList<PanicAction> actionList = new ArrayList<PanicAction>();
		String query = "SELECT  * FROM " + "panicactions" + " WHERE " + "profileid" + " = " + id;

		SQLiteDatabase db = getDB();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				PanicAction action = new PanicAction();
				action.setId(Integer.parseInt(cursor.getString(0)));
				action.setTitle(ctx, cursor.getString(1));
				action.setContent(cursor.getString(2));
				action.setContact(cursor.getString(3));
				action.setHeader(cursor.getString(4));
				actionList.add(action);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return actionList;
	}

	/**
	 * True if any action of profile id reports type 3. The scan runs to the end even after a
	 * match.
	 */
	public boolean hasAlreadyCallAction(Context ctx, int id) {
		boolean hasCall = false;
		List<PanicAction> actionList = getAllPanicActionsById(ctx, id);
		Iterator<PanicAction> iter = actionList.iterator();
		while (iter.hasNext()) {
			PanicAction cur = iter.next();
			// type 3 is a call action
			if (cur.getPanicActionType(ctx) == 3)
				hasCall = true;
		}
		return hasCall;
	}

	/**
	 * Besides reading, this deletes from the table every profile that filterValidProfiles rejects.
	 */
	public List<PanicProfile> getAllPanicProfiles(Context ctx) {
		List<PanicProfile> profileList = new LinkedList<PanicProfile>();
		String query = "SELECT  * FROM " + "panicprofiles";

		SQLiteDatabase db = this.getDB();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				PanicProfile profile = new PanicProfile();
				profile.setId(Integer.parseInt(cursor.getString(0)));
				profile.setTitle(cursor.getString(1));
				profile.setColor(cursor.getInt(2));
				profile.setWidgetId(cursor.getInt(3));
				profileList.add(profile);
			} while (cursor.moveToNext());
		}
		cursor.close();
		ArrayList<PanicProfile> filtered = filterValidProfiles(ctx, profileList);
		return filtered;
	}

	/**
	 * Keeps a profile only if its title is non-empty and it has at least one action. For example,
	 * a profile titled "" or one titled "Home" with zero actions is removed. Each profile costs
	 * one action query.
	 */
	private ArrayList<PanicProfile> filterValidProfiles(Context ctx, List<PanicProfile> profileList) {
		ArrayList<PanicProfile> filtered = new ArrayList<PanicProfile>();
		boolean valid = false;
		Iterator<PanicProfile> iter = profileList.iterator();
		while (iter.hasNext()) {
			PanicProfile cur = iter.next();
			valid = !(cur.getTitle().compareTo("") == 0);
			valid = valid && !(getAllPanicActionsById(ctx, cur.getId()).size() == 0);
			if (valid)
				filtered.add(cur);
			else
				this.deletePanicProfile(cur);
			
		}
		return filtered;
	}

	/**
	 * Returns the number of rows changed, which is 0 for an unknown id. profileid is left as it
	 * was.
	 */
	public int updatePanicAction(PanicAction action) {
		ContentValues values = new ContentValues();
		values.put("title", action.getTitle());
		values.put("content", action.getContent());
		values.put("contact", action.getContact());
		values.put("header", action.getHeader());

		return getDB().update("panicactions", values, "id = ?", new String[] { String.valueOf(action.getId()) });
	}

	/**
	 * Returns the number of rows updated, which is 0 when no profile has this id.
	 */
	public int updatePanicProfile(PanicProfile profile) {
		ContentValues values = new ContentValues();
		values.put("title", profile.getTitle());
		values.put("color", profile.getColor());
		values.put("widgetid", profile.getWidgetId());
		return getDB().update("panicprofiles", values,  "id = ?", new String[] { String.valueOf(profile.getId()) });
	}

	public void deletePanicAction(PanicAction action) {
		getDB().delete("panicactions", "id = ?", new String[] { String.valueOf(action.getId()) });
		Log.d("deletePanicAction", action.toString());
	}

	/**
	 * Null is ignored, so callers can pass the result of getPanicProfileByWidgetId directly. Only
	 * the profile row is removed; rows in panicactions carrying its id stay.
	 */
	public void deletePanicProfile(PanicProfile profile) {
		if (profile != null) {
			getDB().delete("panicprofiles", "id = ?", new String[] { String.valueOf(profile.getId()) });
			Log.d("deletePanicProfile", profile.toString());
		}
	}
	
	
}
