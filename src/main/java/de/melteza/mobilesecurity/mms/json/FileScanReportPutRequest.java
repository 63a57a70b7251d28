/*
 * Builds the outgoing file-scan report from rows of the reports table and moves those rows through
 * two status bits. flagItemsToSend sets bit 4 on rows not yet sent. The constructor reads only
 * rows with bit 4 set and turns each infected row into one or more VIRUS items. flagSuccess then
 * sets bit 2 and clears bit 4 on the same rows. The calls must run in that order, because the
 * constructor and flagSuccess both select on bit 4. Each method opens the shared database under
 * its own name and closes it again.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.filescanreport.Item;
import de.melteza.mobilesecurity.mms.json.base.filescanreport.Item;
import de.melteza.mobilesecurity.mms.json.base.filescanreport.Item;
import de.melteza.mobilesecurity.mms.json.base.filescanreport.PutRequest;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileScanReportPutRequest extends PutRequest {

	/**
	 * Matches an infection line of the form "name (path)". Group 1 takes letters, digits, dots and
	 * spaces before " (", and group 2 takes everything up to the final ")". For example, "Foo.A
	 * (/sdcard/x.apk)" yields "Foo.A" and "/sdcard/x.apk".
	 */
	private static final Pattern infectionPattern = Pattern.compile("([A-Za-z0-9. ]*) \\((.*)\\)");

	public FileScanReportPutRequest(Context c, MobileSecurityPreferences prefs) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(c, getClass().getName());

		// Rows come newest first, and only rows with bit 4 set and message id 12 or 11 are read.
		Cursor cursor = db.rawQuery("SELECT date, infection, msg_id, msg_extra FROM reports WHERE status & 4 <> 0 AND (msg_id IN (12, 11)) ORDER BY date DESC", null);
		while (cursor.moveToNext()) {
			Boolean infected = cursor.getInt(cursor.getColumnIndex("infection")) != 0;
			Integer msgId = cursor.getInt(cursor.getColumnIndex("msg_id"));
			String extra = cursor.getString(cursor.getColumnIndex("msg_extra"));
			String sDate = cursor.getString(cursor.getColumnIndex("date"));

			// A row whose infection column is 0 produces no item.
			if (infected) {
				String[] extraSplit = extra.split("\\|");

				switch (msgId) {
				case 12:

					// The message 12 extra is pipe-separated, so "a|b|c" gives file name "b" and
					// virus name "c". Rows with fewer than three fields are skipped, and a row
					// whose date fails to parse is logged and dropped.
					if (extraSplit.length > 2) {
						try {
							getItems()
									.add(
											new Item().withSender(Item.Senders.SCANNER)
													.withState(Item.States.VIRUS).withFileName(extraSplit[1])
													.withVirusName(extraSplit[2])
													.withDate(MyDate.fromString(sDate)));
						} catch (ParseException e) {
							MyLog.d("Parsing date from [" + sDate + "] failed: " + e.getStackTrace());
						}
					}

					break;
				case 11:
					// A message 11 extra must have exactly eight fields. Field 6 holds one
					// infection per line, and lines that do not match infectionPattern add
					// nothing.
					if (extraSplit.length == 8) {
						ArrayList<String> infections = new ArrayList<String>();
						readInfections(extraSplit, infections);

						for (String infection : infections) {
							Matcher m = infectionPattern.matcher(infection);
							if (m.matches()) {
								try {
									getItems().add(
											new Item().withSender(Item.Senders.SCANNER)
													.withState(Item.States.VIRUS)
													.withFileName(m.group(2))
													.withVirusName(m.group(1))
													.withDate(MyDate.fromString(sDate)));
								} catch (ParseException e) {
									MyLog.d("Parsing [" + sDate + "] failed: " + e.getStackTrace());
								}
							}
						}
					}

					break;
				}
			}
		}

		withItems(getItems());

		cursor.close();
		DatabaseHelper.close(getClass().getName());
	}

	/**
	 * Collects each line of field 6 into infections and returns field 3 parsed as an int. A
	 * non-numeric field 3 throws NumberFormatException out of the constructor.
	 */
	private int readInfections(String[] extraSplit, ArrayList<String> infections) {

		int length = Integer.parseInt(extraSplit[3]);

		StringReader sr = new StringReader(extraSplit[6]);
		BufferedReader reader = new BufferedReader(sr);

		String line;
		try {
			while ((line = reader.readLine()) != null) {
				infections.add(line);
			}
		} catch (IOException e) {
			MyLog.d("Error while reading infections from log extra: " + e.getStackTrace());
		}

		return length;
	}

	public static void flagItemsToSend(Context c, MobileSecurityPreferences prefs) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(c, "FSRPR.flagItemsToSend");
		// When getUiOptionBus is true, the test becomes NOT IN, so the other profiles are covered
		// instead of Private, Toddler and Teenager. Rows with a null or empty profile match either
		// way.
		String notOperator = prefs.getUiOptionBus() ? " NOT " : "";
		// Only rows whose bit 2 is still clear are marked, so rows already sent are never queued
		// again.
		db.execSQL("UPDATE reports SET status = status | 4" +
				" WHERE status & 2 = 0 AND (profile " + notOperator +
				" IN ('Private', 'Toddler', 'Teenager') OR profile IS NULL OR profile = '')");
		DatabaseHelper.close("FSRPR.flagItemsToSend");
	}

	public static void flagSuccess(Context ctx, MobileSecurityPreferences prefs) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(ctx, "FSRPR.flagSuccess");
		// Uses the same profile filter as flagItemsToSend, so success is recorded for exactly the
		// rows that were queued.
		String notOperator = prefs.getUiOptionBus() ? " NOT " : "";
		// set the sent bit and reset the prepared-for-sending bit
		String sql1 = "UPDATE reports SET status = (status | 2) & 251" +
				" WHERE status & 4 <> 0 AND (profile " + notOperator +
				" IN ('Private', 'Toddler', 'Teenager') OR profile IS NULL OR profile = '')";
		// 251 keeps every low bit except 4, so a status of 4 becomes (4|2)&251 = 2. Because 251
		// has no bit above 128, any higher status bits are cleared too.
		db.execSQL(sql1);
		DatabaseHelper.close("FSRPR.flagSuccess");
	}

}
