/*
 * Queues a request for the management server. push writes one row into the mdmrequests table, with
 * the current SQLite time as queued and status 0. If the management server feature is enabled in
 * preferences, it then asks ManagementServerService to schedule a sync. Rows are stored even while
 * the feature is disabled, so they remain queued for a later sync.
 */
package de.melteza.mobilesecurity.mms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class QueueManager {

	private Context context;
	private MobileSecurityPreferences preferences;

	public QueueManager(Context context) {
		this.context = context;
		// Created once and reused by every push, which only reads the enabled flag from it.
		this.preferences = new MobileSecurityPreferences(context);
	}
	
	public void push(RequestItem reqItem) {
		// The database is opened and closed under the same key, this class name, so the close call
		// must keep using exactly that name.
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, this.getClass()
				.getName());
		// the identifier is bound as a parameter instead of being concatenated
		SQLiteStatement insert = db
				.compileStatement("INSERT INTO mdmrequests (type, identifier, action, queued, status) VALUES ('"
						+ reqItem.getType()
						+ "',?,'"
						+ reqItem.getAction()
						+ "',DATETIME('NOW'),0);");
		// String.valueOf turns a null identifier into the text "null", so the column never
		// receives SQL NULL from this bind.
		insert.bindString(1, String.valueOf(reqItem.getIdentifier()));
		// The literal status 0 written here equals RequestItem.NEW.
		insert.executeInsert();
		DatabaseHelper.close(this.getClass().getName());

		// Scheduling comes after the row is written and the database closed, so a sync started
		// from here already finds the new row.
		if (preferences.isMMSEnabled())
			ManagementServerService.scheduleUpdate(context);
	}
}
