/*
 * Builds a PUT request body listing queued call records from the mdmrequests table, and moves
 * those rows through status values around the send. flagItemsToSend first marks type '4' rows at
 * status 0 as status 4. The constructor then reads only status-4 rows into Items, and flagSuccess
 * finally sets them to status 1 with a sent timestamp. Keeping that order means rows queued after
 * flagging stay at status 0, so they are neither sent nor marked sent until the next round.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import de.melteza.mobilesecurity.activities.callfilter.BlockConfiguration;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.requestunblockcall.Item;
import de.melteza.mobilesecurity.mms.json.base.requestunblockcall.PutRequest;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class UnblockCallRequest extends PutRequest {
    public UnblockCallRequest(Context context) {
        super();

        SQLiteDatabase db = DatabaseHelper.getDatabase(context, this.getClass().getName());

        ArrayList<Item> items = new ArrayList<Item>();
        // Reads only rows already moved to status 4, so building the request before
        // flagItemsToSend gives rows left from an earlier unfinished round, or an empty list.
        Cursor cursor = db.rawQuery("SELECT profile, identifier, action, queued FROM mdmrequests WHERE type = '4' AND status = 4;", new String[]{});

        if (cursor != null) {
            while (cursor.moveToNext()) {
                Date date = null;
                String firstName = null;
                String identifier = cursor.getString(cursor.getColumnIndex("identifier"));
                String strProfileId = cursor.getString(cursor.getColumnIndex("profile"));
                // A null profile column becomes 0, while a non-numeric value throws
                // NumberFormatException out of the constructor.
                Integer profileId = strProfileId == null ? 0 : Integer.parseInt(strProfileId);

                try {
                    // If queued can't be parsed, the exception is only logged and the item goes
                    // out with a null date.
                    date = MyDate.fromString(cursor.getString(cursor.getColumnIndex("queued")));
                } catch (ParseException pe) {
                    MyLog.d("Parsing date failed: [" + cursor.getString(cursor.getColumnIndex("queued")) + "].");
                }

                if (TextUtils.isEmpty(firstName))
                    firstName = "";

                String lastName = "";
                // lastName is always empty at this point, so the name sent is always looked up
                // from the phone number.
                if (TextUtils.isEmpty(lastName))
                    lastName = BlockConfiguration.getNameByPhoneNumber(context, identifier);

                // action 31 marks an incoming call
                items.add(new Item()
                    .withProfileId(profileId)
                    .withPhoneNumber(cursor.getString(cursor.getColumnIndex("identifier")))
                    .withFirstName(firstName)
                    .withLastName(lastName)
                    .withDate(date)
                    .withIncoming(cursor.getLong(cursor.getColumnIndex("action")) == 31L));
            }
            cursor.close();
            DatabaseHelper.close(this.getClass().getName());
        }
        // Runs even when the cursor is null, which leaves the request with an empty item list.
        this.withItems(items);
    }

    public static void flagItemsToSend(Context context) {
        SQLiteDatabase db = DatabaseHelper.getDatabase(context, "UCR.flagItemsToSend");

        // Mark entries that will be send next as we do asynchron processing.
        db.execSQL("UPDATE mdmrequests SET status = 4    WHERE type = '4' AND status = 0;");
        DatabaseHelper.close("UCR.flagItemsToSend");
    }

    /**
     * Touches only status-4 rows, the ones flagged before the request was built.
     */
    public static void flagSuccess(Context context) {
        SQLiteDatabase db = DatabaseHelper.getDatabase(context, "UCR.flagSuccess");

        // Mark entries that have been transfered successfully.
        db.execSQL("UPDATE mdmrequests SET status = 1,  sent = current_timestamp WHERE type = '4' AND status = 4;");
        DatabaseHelper.close("UCR.flagSuccess");
    }

}
