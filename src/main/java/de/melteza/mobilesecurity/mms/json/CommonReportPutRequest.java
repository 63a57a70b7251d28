/*
 * Builds a report upload from local report rows whose status has bit 4 set and whose msg_id is in
 * a fixed list, newest first. Each row becomes an item with a server message id, message data and
 * a parsed date. Data is blanked for some ids, and rows with an unparsable date are dropped. The
 * database is opened and closed under this class name as its key.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.commonreport.Item;
import de.melteza.mobilesecurity.mms.json.base.commonreport.PutRequest;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.text.ParseException;

public class CommonReportPutRequest extends PutRequest {

	/**
	 * message id for all report types without a mapping
	 */
	public static final int UNKNOWN = 9999;

	public CommonReportPutRequest(final Context pContext, final MobileSecurityPreferences preferences) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(pContext, getClass().getName());
		// Every id in this list has a case in toMessageId, so UNKNOWN is reached only if an id is
		// added here without a matching case.
		String query = "SELECT date, msg_id, msg_extra FROM reports WHERE status & 4 <> 0 AND (msg_id IN (19, 20, 24, 23,18,17,34,35,36,37,38,39,40,25,26,13,32,28,27,21,30,31,42,49,51)) ORDER BY date DESC";

		Cursor cursor = db.rawQuery(query, null);

		String msg;
		String date;
		String msgExtra;
		Integer msgId;
		while (cursor.moveToNext()) {
			// Columns are looked up by the names in the SELECT, so renaming them there would break
			// these lookups.
			msgId = cursor.getInt(cursor.getColumnIndex("msg_id"));
			date = cursor.getString(cursor.getColumnIndex("date"));
			msgExtra = cursor.getString(cursor.getColumnIndex("msg_extra"));
			msg = filterMessageData(msgId, msgExtra);
			// A ParseException drops only this row, and the loop goes on.
			try {
				getItems().add(
						new Item().withMessageId(toMessageId(msgId)).withMessageData(msg).withDate(MyDate.fromString(date)));
			} catch (ParseException e) {
				MyLog.d("Parsing date from [" + date + "] failed: " + e.getStackTrace());
			}
		}
		// Passes back the same list that was filled through getItems.
		withItems(getItems());
		// The cursor is closed before the shared database key is released.
		cursor.close();
		DatabaseHelper.close(getClass().getName());
	}

	/**
	 * Ids 21, 30, 31, 32 and 42 send an empty string. All others pass msg_extra through unchanged,
	 * including null.
	 */
	private String filterMessageData(final int msgId, final String data) {
		String msg = data;
		switch (msgId) {
			case 21:
			case 30:
			case 31:
			case 32:
			case 42:
				msg = "";
				break;
		}
		return msg;
	}

	/**
	 * Maps a local report id to the server constant. For example 13 gives PHISHING_SITE_DETECTED,
	 * and an unlisted id such as 22 gives 9999.
	 */
	private int toMessageId(final int msgId) {
		int result;
		switch (msgId) {
			case 13:
				result = Item.MessageIds.PHISHING_SITE_DETECTED;
				break;
			case 17:
				result = Item.MessageIds.OUTGOING_CALL_BLOCKED;
				break;
			case 18:
				result = Item.MessageIds.INCOMMING_CALL_BLOCKED;
				break;
			case 19:
				result = Item.MessageIds.APP_LOCKED;
				break;
			case 20:
				result = Item.MessageIds.APP_BLOCKED;
				break;
			case 21:
				result = Item.MessageIds.SIM_CHANGED;
				break;
			case 23:
				result = Item.MessageIds.SMS_HIDDEN;
				break;
			case 24:
				result = Item.MessageIds.CALL_HIDDEN;
				break;
			case 25:
				result = Item.MessageIds.HASHCODE_MISMATCH;
				break;
			case 26:
				result = Item.MessageIds.HASHCODE_BLOCK_APP;
				break;
			case 27:
				result = Item.MessageIds.SIGS_OUTDATED;
				break;
			case 28:
				result = Item.MessageIds.SCAN_OUTDATED;
				break;
			case 30:
				result = Item.MessageIds.STORAGE_ENCRYPTION_FAIL;
				break;
			case 31:
				result = Item.MessageIds.STORAGE_ENCRYPTION_SUCCESS;
				break;
			case 32:
				result = Item.MessageIds.ROOTED_DEVICE;
				break;
			case 34:
				result = Item.MessageIds.LOCATE;
				break;
			case 35:
				result = Item.MessageIds.LOCK_SUCCESS;
				break;
			case 36:
				result = Item.MessageIds.LOCK_PASSWORD_RESET;
				break;
			case 37:
				result = Item.MessageIds.LOCK_NO_PASSWORD;
				break;
			case 38:
				result = Item.MessageIds.LOCK_FAIL;
				break;
			case 39:
				result = Item.MessageIds.SET_PASSWORD_SUCCESS;
				break;
			case 40:
				result = Item.MessageIds.SET_PASSWORD_FAIL;
				break;
			case 42:
				result = Item.MessageIds.SET_CAMERA_STATE_FAIL;
				break;
			case 49:
				result = Item.MessageIds.APP_PROTECTION_DISABLED;
				break;
			case 51:
				result = Item.MessageIds.WEB_PROTECTION_DISABLED;
				break;

			default:
				result = UNKNOWN;
				break;
		}
		return result;
	}
}
