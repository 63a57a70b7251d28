/*
 * Models one call/SMS filter group and stores it in SQLite. A group holds a daily time window in
 * milliseconds since midnight, a seven-character '0'/'1' weekday schedule, direction and list-type
 * flags, a location id and a list of contacts. updateInDB and insertIntoDB write the group row to
 * filtergroup first and then hand off to updateContactsInDB, which rewrites the group's filterlist
 * rows using the id just assigned. loadFilterGroups and loadFilterGroupById rebuild groups from
 * cursors, load each group's contacts and sort with FilterComparator. isActive and isColliding
 * combine the schedule, the time window and the flags to decide whether a group applies now or
 * conflicts with another stored group.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class FilterGroup implements Parcelable {

	/**
	 * Equals 24 * 60 * 60 * 1000. isFullDay compares the window length against it, so a window
	 * from 0 to 86400000 counts as a full day.
	 */
	public static final long A_FULL_DAY_IN_MS = 86400000;
	/**
	 * One character per weekday index 0 to 6, as read by isActiveToday and haveASameDate; '1'
	 * marks an active day.
	 */
	public static final String A_FULL_WEEK = "1111111";
	public static final String A_EMPTY_WEEK = "0000000";

	/**
	 * A negative id marks a group with no stored row, so updateInDB takes the insert path and the
	 * database assigns the id.
	 */
	private int id = -1;
	private String name = "";
	private String config;
	/**
	 * Milliseconds since midnight, the same unit parseTime produces from an "HH:mm" string.
	 */
	private Long startTime = 0L;
	private Long endTime = 1L;
	private String schedule = "0000000";
	private boolean activated = true;// Das ist die Variable für die Aktivierung der Gruppe.
	private boolean allowAnonymousCalls = false;
	private boolean isIncoming = false;
	private boolean isOutgoing = false;
	private boolean isSms = false;
	/**
	 * Persisted in the telephone column and read back from it in the load methods.
	 */
	private boolean includesTB = false;
	private boolean isBlacklist = true;

	private ArrayList<FilterGroupContact> contacts = new ArrayList<FilterGroupContact>();

	private LocationBean location;

	/**
	 * Resolved on demand through LocationBean.loadLocationById in getLocation rather than from the
	 * location field.
	 */
	private int locationId = 0;
	/**
	 * Omits id so SQLite assigns a new row id. The 13 placeholders are bound in insertIntoDB in
	 * exactly this column order, including the column spelled anonymus.
	 */
	public static final String INSERT_INTO_FILTER_GROUP_TABLE = "INSERT OR REPLACE INTO filtergroup (name, configuration, starttime, endtime, schedule, activated, incoming, outgoing, sms, blacklist, telephone, location, anonymus) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	public static final String INSERT_INTO_FILTER_LIST_TABLE = "INSERT OR REPLACE INTO filterlist (name, displaynumber, phonenumber, messagetypes, permissions, status, groupid) VALUES (?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Binds id as the first value. If id is unique in the table, the existing row with that id is
	 * replaced rather than duplicated.
	 */
	public static final String UPDATE_FILTER_GROUP_TABLE = "INSERT OR REPLACE INTO filtergroup (id, name, configuration, starttime, endtime, schedule, activated, incoming, outgoing, sms, blacklist, telephone, location, anonymus) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	public static final String UPDATE__FILTER_LIST_TABLE = "INSERT OR REPLACE INTO filterlist (id ,name, displaynumber, phonenumber, messagetypes, permissions, status, groupid) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Once set through setDeleted, both updateInDB and insertIntoDB skip all writes.
	 */
	private boolean deleted = false;

	public boolean getIsBlacklist() {
		return isBlacklist;
	}

	public void setIsBlacklist(boolean isblacklist) {
		isBlacklist = isblacklist;
	}

	/**
	 * Concatenates without separators, e.g. schedule "1111100", start 0, end 3600000 and name
	 * "Work" give "111110003600000Work".
	 */
	public String getIdentifier() {
		return schedule + startTime + endTime + name;
	}

	/**
	 * Leaves id at -1, so the first updateInDB inserts a new row.
	 */
	public FilterGroup(final String str_name, final String str_configuration, final Long time_from, final Long time_till, final String schedule, final boolean activated, final boolean isBlacklist) {
		name = str_name;
		config = str_configuration;
		startTime = time_from;
		endTime = time_till;
		this.schedule = schedule;
		this.activated = activated;
		this.isBlacklist = isBlacklist;
		contacts = new ArrayList<FilterGroupContact>();
	}

	public FilterGroup(int id, String str_name, String str_configuration, Long time_from, Long time_till, String schedule, boolean activated, boolean isBlacklist) {
		this.id = id;
		name = str_name;
		config = str_configuration;
		startTime = time_from;
		endTime = time_till;
		this.schedule = schedule;
		this.activated = activated;
		this.isBlacklist = isBlacklist;
		contacts = new ArrayList<FilterGroupContact>();
	}

	/**
	 * Reads the 14 strings at the exact indices writeToParcel wrote them, with booleans encoded as
	 * "1"/"0". Contacts are not parceled, so the list starts empty.
	 */
	public FilterGroup(final Parcel p) {
		final String returnString[] = new String[14];
		p.readStringArray(returnString);
		id = Integer.parseInt(returnString[0]);
		name = returnString[1];
		config = returnString[2];
		startTime = Long.parseLong(returnString[3]);
		endTime = Long.parseLong(returnString[4]);
		schedule = returnString[5];
		activated = returnString[6].equals("1") ? true : false;
		isIncoming = returnString[7].equals("1") ? true : false;
		isOutgoing = returnString[8].equals("1") ? true : false;
		isSms = returnString[9].equals("1") ? true : false;
		isBlacklist = returnString[10].equals("1") ? true : false;
		locationId = Integer.parseInt(returnString[11]);
		allowAnonymousCalls = returnString[12].equals("1") ? true : false;
		includesTB = returnString[13].equals("1") ? true : false;
		contacts = new ArrayList<FilterGroupContact>();
	}

	public String getName() {
		return name;
	}

	public boolean getIncludesTB() {
		return includesTB;
	}

	/**
	 * Splits the millisecond offset into hours and whole minutes, dropping seconds. For example,
	 * 27000000 gives hour 7 and minute (27000000 - 25200000) / 60000 = 30, which formats as
	 * "07:30".
	 */
	public String getStringStartTime() {
		Long hour = startTime / 60 / 60 / 1000;
		Long min = (startTime - (hour * 60 * 60 * 1000)) / 1000 / 60;
		return formatTime(hour, min);

	}

	/**
	 * Left-pads single-digit values with a zero, so hour 5 and minute 3 become "05:03".
	 */
	private String formatTime(Long hour, Long min) {
		String strHour = "";
		String strMin = "";

		if (String.valueOf(hour).length() == 1) {
			strHour = "0" + hour;
		} else
			strHour = String.valueOf(hour);

		if (String.valueOf(min).length() == 1) {
			strMin = "0" + min;
		} else
			strMin = String.valueOf(min);

		return strHour + ":" + strMin;
	}

	public LocationBean getLocation(Context ctx) {
		return LocationBean.loadLocationById(ctx, locationId);
	}

	/**
	 * Replaces the in-memory list with the rows currently stored for this id before returning it.
	 */
	public ArrayList<FilterGroupContact> getRefreshedContacts(Context ctx) {
		loadContactsFromDB(ctx);
		return contacts;
	}

	public void setContacts(ArrayList<FilterGroupContact> list) {
		this.contacts = list;
	}

	/**
	 * Uses the same split as the start time, so an end of 86400000 gives hour 24 and minute 0,
	 * which formats as "24:00".
	 */
	public String getStringEndTime() {
		Long hour = endTime / 60 / 60 / 1000;
		Long min = ((endTime - (hour * 60 * 60 * 1000)) / 1000 / 60);

		return formatTime(hour, min);
	}

	public String getStringDate() {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		return format.format(new Date(schedule));
	}

	/**
	 * True only for an exact one-day length; a window from 0 to 86340000 (00:00 to 23:59) returns
	 * false.
	 */
	public boolean isFullDay() {
		if (getEndTime() - getStartTime() == A_FULL_DAY_IN_MS)
			return true;
		return false;
	}

	/**
	 * Uses contains, so with a seven-character schedule only "1111111" matches.
	 */
	public boolean isEveryday() {
		if (schedule.contains(A_FULL_WEEK))
			return true;
		return false;
	}

	public ArrayList<FilterGroupContact> getContacts() {
		return contacts;
	}

	public void setName(String str) {
		name = str;
	}

	public String getConfig() {
		return config;
	}

	public String getSchedule() {
		return schedule;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getId() {
		return this.id;
	}

	public boolean getIsActivated() {
		return this.activated;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setFromTime(Long time) {
		startTime = time;
	}

	public void setTillTime(Long time) {
		endTime = time;
	}

	/**
	 * Position must lie inside the schedule string or StringBuilder throws. For example, "0000000"
	 * with position 2 and true becomes "0010000".
	 */
	public void changeSchedulePosition(int position, boolean status) {
		StringBuilder tmpSchedule = new StringBuilder(schedule);
		tmpSchedule.setCharAt(position, status ? '1' : '0');
		schedule = tmpSchedule.toString();
	}

	/**
	 * Indices beyond the schedule length return false instead of throwing.
	 */
	public boolean isActiveToday(int today) {
		if (today < schedule.length())
			if (("" + schedule.charAt(today)).equals("1"))
				return true;
		return false;
	}

	/**
	 * Truncates the current time to minutes before comparing. The start is inclusive and the end
	 * exclusive, so 14:05 (50700000) matches a window from 50400000 to 54000000.
	 */
	public boolean isActiveByTimeRightNow() {

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		String currentDateandTime = sdf.format(new Date());
		Long ltime = parseTime(currentDateandTime);

		if (this.getStartTime() <= ltime && this.getEndTime() > ltime) {
			return true;
		}
		return false;
	}

	public void setIncludesTB(boolean bool) {
		includesTB = bool;
	}

	/**
	 * Converts "HH:mm" to milliseconds, e.g. "14:05" gives 14 * 3600000 + 5 * 60000 = 50700000.
	 * The int products stay below 24 hours, so they fit before widening to Long.
	 */
	private Long parseTime(String time) {
		Long d = new Long(0);
		String[] s = time.split(":");

		d = Long.valueOf(Integer.parseInt(s[0]) * 60 * 60 * 1000);
		d += Long.valueOf(Integer.parseInt(s[1]) * 60 * 1000);

		return d;
	}

	/**
	 * Returns the id after saving, or the unchanged id when the group is marked deleted.
	 * Exceptions are logged and swallowed, so the caller sees the old id when the write fails.
	 */
	public int updateInDB(Context ctx) {
		if (!isDeleted()) {

			if (getId() >= 0) {
				SQLiteDatabase db = DatabaseHelper.getDatabase(ctx, "updateIntoDB");

				try {
					final SQLiteStatement updateStatement = db.compileStatement(UPDATE_FILTER_GROUP_TABLE);
					updateStatement.bindLong(1, getId());
					updateStatement.bindString(2, getName());
					updateStatement.bindString(3, getConfig());
					updateStatement.bindLong(4, getStartTime());
					updateStatement.bindLong(5, getEndTime());
					updateStatement.bindString(6, getSchedule());
					updateStatement.bindLong(7, getIsActivated() ? (long) 1 : 0);
					updateStatement.bindLong(8, getIsIncoming() ? (long) 1 : 0);
					updateStatement.bindLong(9, getIsOutgoing() ? (long) 1 : 0);
					updateStatement.bindLong(10, getIsSms() ? (long) 1 : 0);
					updateStatement.bindLong(11, getIsBlacklist() ? (long) 1 : 0);
					updateStatement.bindLong(12, getIncludesTB() ? (long) 1 : 0);
					updateStatement.bindLong(13, getLocationId());
					updateStatement.bindLong(14, isAllowAnonymousCalls() ? (long) 1 : 0);
					// The new row id from executeInsert becomes the group id, cast to int.
					id = (int) updateStatement.executeInsert();
					updateStatement.close();
					// Runs after id is set because every contact row takes its groupid from
					// getId().
					updateContactsInDB(ctx);

				} catch (Exception e) {
					MyLog.d("Statement " + UPDATE_FILTER_GROUP_TABLE + " caused an exception " + e.getMessage());
					e.printStackTrace();
				}
				DatabaseHelper.close("updateIntoDB");
			}
			else{
				// The insert path also assigns id, so the return below reflects the newly inserted
				// row.
				insertIntoDB(ctx);
				
			}
		}
		return id;
	}

	/**
	 * The group row is written before the contacts so that updateContactsInDB can bind the
	 * assigned id as groupid. If the insert throws, id keeps its previous value.
	 */
	public void insertIntoDB(Context ctx) {
		if (!isDeleted()) {
			SQLiteDatabase db = DatabaseHelper.getDatabase(ctx, "insertIntoDB");

			try {
				final SQLiteStatement updateStatement = db.compileStatement(INSERT_INTO_FILTER_GROUP_TABLE);
				updateStatement.bindString(1, getName());
				updateStatement.bindString(2, getConfig());
				updateStatement.bindLong(3, getStartTime());
				updateStatement.bindLong(4, getEndTime());
				updateStatement.bindString(5, getSchedule());
				updateStatement.bindLong(6, getIsActivated() ? (long) 1 : 0);
				updateStatement.bindLong(7, getIsIncoming() ? (long) 1 : 0);
				updateStatement.bindLong(8, getIsOutgoing() ? (long) 1 : 0);
				updateStatement.bindLong(9, getIsSms() ? (long) 1 : 0);
				updateStatement.bindLong(10, getIsBlacklist() ? (long) 1 : 0);
				updateStatement.bindLong(11, getIncludesTB() ? (long) 1 : 0);
				updateStatement.bindLong(12, getLocationId());
				updateStatement.bindLong(13, isAllowAnonymousCalls() ? (long) 1 : 0);
				id = (int) updateStatement.executeInsert();
				updateStatement.close();
				updateContactsInDB(ctx);

			} catch (Exception e) {
				MyLog.d("Statement " + INSERT_INTO_FILTER_GROUP_TABLE + " caused an exception " + e.getMessage());
				e.printStackTrace();
			}
			DatabaseHelper.close("insertIntoDB");
		}
	}

	/**
	 * Deletes every filterlist row of this group and then writes each contact again, inside one
	 * transaction. Any exception skips setTransactionSuccessful, so endTransaction rolls back the
	 * delete as well.
	 */
	public void updateContactsInDB(Context ctx) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(ctx, "updateContactsInDB");
		db.beginTransaction();
		try {
			// The group id is concatenated into the where clause as a number.
			db.delete("filterlist", "groupid = " + getId(), null);
			if (getContacts() != null)
				for (final FilterGroupContact contact : getContacts())
					if (contact.getId() > 0) {
						final SQLiteStatement updateStatement = db.compileStatement(UPDATE__FILTER_LIST_TABLE);
						updateStatement.bindLong(1, contact.getId());
						updateStatement.bindString(2, contact.getName());
						updateStatement.bindString(3, contact.getDisplayNumber());
						updateStatement.bindString(4, contact.getNumber());
						updateStatement.bindLong(5, contact.getMessageType());
						updateStatement.bindLong(6, contact.getPermissions());
						updateStatement.bindLong(7, contact.getStatus());
						updateStatement.bindLong(8, getId());
						updateStatement.executeInsert();
						updateStatement.close();
					} else {
						insertContactsIntoDB(ctx, contact);
					}
			db.setTransactionSuccessful();

		} catch (Exception e) {
			MyLog.d("Statement " + UPDATE__FILTER_LIST_TABLE + " caused an exception " + e.getMessage());
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		DatabaseHelper.close("updateContactsInDB");

	}

	/**
	 * Inserts one contact under this group's id and lets the database choose the row id, which is
	 * not written back to the contact. A null contact is skipped, but DatabaseHelper.close is
	 * still called.
	 */
	public void insertContactsIntoDB(Context ctx, final FilterGroupContact contact) {
		SQLiteDatabase db = DatabaseHelper.getDatabase(ctx, "insertContactsIntoDB");

		if (contact != null)
			try {
				final SQLiteStatement updateStatement = db.compileStatement(INSERT_INTO_FILTER_LIST_TABLE);
				updateStatement.bindString(1, contact.getName());
				updateStatement.bindString(2, contact.getDisplayNumber());
				updateStatement.bindString(3, contact.getNumber());
				updateStatement.bindLong(4, contact.getMessageType());
				updateStatement.bindLong(5, contact.getPermissions());
				updateStatement.bindLong(6, contact.getStatus());
				updateStatement.bindLong(7, getId());
				updateStatement.executeInsert();
				updateStatement.close();
			} catch (Exception e) {
				MyLog.d("Statement " + INSERT_INTO_FILTER_LIST_TABLE + " caused an exception " + e.getMessage());
				e.printStackTrace();
			}
		DatabaseHelper.close("insertContactsIntoDB");

	}

	/**
	 * Replaces contacts with the rows whose groupid matches this id. If the cursor is null, the
	 * list becomes empty.
	 */
	public ArrayList<FilterGroupContact> loadContactsFromDB(Context ctx) {

		MobileSecurityPreferences MSPrefs = new MobileSecurityPreferences(ctx);
		String callfiltrationConfig = MSPrefs.getCallfilterConfig();
		// Create temp Array
		ArrayList<FilterGroupContact> newContacts = new ArrayList<FilterGroupContact>();

		// Create Statement
		String Statement = "SELECT * FROM filterlist WHERE groupid LIKE '" + this.id + "'";

		// execute Statement

		Cursor cursor = DatabaseHelper.getDatabase(ctx, "loadContactsFromDB").rawQuery(Statement, null);
		if (cursor != null) {
			int idCol = cursor.getColumnIndex("id");
			int nameCol = cursor.getColumnIndex("name");
			int displayCol = cursor.getColumnIndex("displaynumber");
			int numberCol = cursor.getColumnIndex("phonenumber");
			int typeCol = cursor.getColumnIndex("messagetypes");
			int permissionsCol = cursor.getColumnIndex("permissions");
			int statusCol = cursor.getColumnIndex("status");
			int activatedCol = cursor.getColumnIndex("activated");
			int groupCol = cursor.getColumnIndex("groupid");

			while (cursor.moveToNext()) {

				// The constructor takes status, permissions and message type in that order, which
				// differs from the column order in the table.
				final FilterGroupContact contact = new FilterGroupContact(cursor.getInt(idCol), cursor.getInt(groupCol), cursor.getString(nameCol), cursor.getString(displayCol),
						cursor.getString(numberCol), cursor.getInt(statusCol), cursor.getInt(permissionsCol), cursor.getInt(typeCol));

				newContacts.add(contact);

			}
			cursor.close();
			DatabaseHelper.close("loadContactsFromDB");

		}

		setContacts(newContacts);
		return newContacts;

	}

	/**
	 * Compares ids through their string form, so two unsaved groups that both have id -1 are
	 * equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof FilterGroup)
			return ("" + this.id).equals("" + ((FilterGroup) obj).id);
		return false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The array order here defines the indices the Parcel constructor reads, so both must change
	 * together.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeStringArray(new String[] { "" + id, name, config, "" + startTime, "" + endTime, schedule, activated ? "1" : "0", isIncoming ? "1" : "0",
				isOutgoing ? "1" : "0", isSms ? "1" : "0", isBlacklist ? "1" : "0", "" + locationId, allowAnonymousCalls ? "1" : "0", includesTB ? "1" : "0" });

	}

	public static final Parcelable.Creator CREATOR = new FilterGroupCreator();

	/**
	 * Scans stored groups and keeps the last one, in sorted order, that is a different group,
	 * activated, of the opposite list type, sharing incoming or outgoing direction, sharing a
	 * weekday and overlapping in time. Returns null when none matches; SMS flags and this group's
	 * own activation are not checked.
	 */
	public FilterGroup isColliding(Context ctx) {
		FilterGroup collisionGroup = null;
		ArrayList<FilterGroup> list = new ArrayList<FilterGroup>();
		list = FilterGroup.loadFilterGroups(ctx);
		for (FilterGroup group : list)
			if (group.getId() != getId())
				if (group.getIsActivated())
					if ((group.getIsBlacklist() && !getIsBlacklist()) || (getIsBlacklist() && !group.getIsBlacklist()))
						if ((group.getIsIncoming() && getIsIncoming()) || (group.getIsOutgoing() && getIsOutgoing()))
							if (haveASameDate(group))
								if (haveCollidingTime(group))
									collisionGroup = group;

		return collisionGroup;
	}

	/**
	 * Returns true if any of the indices 0 to 6 is '1' in both schedules.
	 */
	public boolean haveASameDate(FilterGroup group) {
		boolean sameDate = false;
		for (int i = 0; i < 7; i++) {

			boolean date1 = group.isActiveToday(i);
			boolean date2 = this.isActiveToday(i);

			if (date1 && date2)
				sameDate = true;
		}
		return sameDate;
	}

	/**
	 * Both bounds are inclusive, so 0–28800000 and 28800000–36000000 collide even though they only
	 * touch at 08:00.
	 */
	public boolean haveCollidingTime(FilterGroup group) {
		boolean collidingTime = false;

		if (group.getEndTime() >= this.getStartTime() && this.getEndTime() >= group.getStartTime())
			collidingTime = true;

		MyLog.d("time " + collidingTime);
		return collidingTime;
	}

	/**
	 * Selects groups whose configuration matches the preference value through LIKE, so '%' and '_'
	 * in that value act as wildcards. Runs one contact query per group, then sorts with
	 * FilterComparator, which evaluates isActive against the current clock.
	 */
	public static ArrayList<FilterGroup> loadFilterGroups(Context ctx) {

		MobileSecurityPreferences MSPrefs = new MobileSecurityPreferences(ctx);
		String callfiltrationConfig = MSPrefs.getCallfilterConfig();
		// Create temp Array
		ArrayList<FilterGroup> newFilterGroups = new ArrayList<FilterGroup>();

		// Create Statement
		String Statement = "SELECT * FROM filtergroup WHERE configuration LIKE ?";

		// execute Statement

		Cursor cursor = DatabaseHelper.getDatabase(ctx, "loadFilterGroups").rawQuery(Statement, new String[] { String.valueOf(callfiltrationConfig) });
		if (cursor != null) {

			int idCol = cursor.getColumnIndex("id");
			int nameCol = cursor.getColumnIndex("name");
			int configurationCol = cursor.getColumnIndex("configuration");
			int startdateCol = cursor.getColumnIndex("starttime");
			int enddateCol = cursor.getColumnIndex("endtime");
			int scheduleCol = cursor.getColumnIndex("schedule");
			int activatedCol = cursor.getColumnIndex("activated");
			int incomingCol = cursor.getColumnIndex("incoming");
			int outgoingCol = cursor.getColumnIndex("outgoing");
			int smsCol = cursor.getColumnIndex("sms");
			int blacklistCol = cursor.getColumnIndex("blacklist");
			int anonymousCol = cursor.getColumnIndex("anonymus");
			int telephoneCol = cursor.getColumnIndex("telephone");
			int locationCol = cursor.getColumnIndex("location");

			while (cursor.moveToNext()) {

				// A flag column is true only when it stores 1; any other value reads as false.
				FilterGroup newFilterGroup = new FilterGroup(cursor.getInt(idCol), cursor.getString(nameCol), cursor.getString(configurationCol), cursor.getLong(startdateCol),
						cursor.getLong(enddateCol), cursor.getString(scheduleCol), cursor.getInt(activatedCol) == 1, cursor.getInt(blacklistCol) == 1);

				newFilterGroup.setIsIncoming(cursor.getInt(incomingCol) == 1);
				newFilterGroup.setIsOutgoing(cursor.getInt(outgoingCol) == 1);
				newFilterGroup.setIsSms(cursor.getInt(smsCol) == 1);
				newFilterGroup.setAllowAnonymousCalls(cursor.getInt(anonymousCol) == 1);
				newFilterGroup.setIncludesTB(cursor.getInt(telephoneCol) == 1);
				newFilterGroup.setLocationId(cursor.getInt(locationCol));

				newFilterGroup.loadContactsFromDB(ctx);

				newFilterGroups.add(newFilterGroup);
			}
			cursor.close();
			java.util.Collections.sort(newFilterGroups, new FilterComparator());
			DatabaseHelper.close("loadFilterGroups");

		}
		return newFilterGroups;
	}

	/**
	 * Uses the same row mapping as loadFilterGroups but without the configuration filter,
	 * returning the first match or null.
	 */
	public static FilterGroup loadFilterGroupById(Context ctx, int idofFilterGroup) {

		// Create temp Array
		ArrayList<FilterGroup> newFilterGroups = new ArrayList<FilterGroup>();

		// Create Statement
		String Statement = "SELECT * FROM filtergroup WHERE id = '" + idofFilterGroup + "'";

		// execute Statement

		Cursor cursor = DatabaseHelper.getDatabase(ctx, "loadFilterGroups").rawQuery(Statement, null);
		if (cursor != null) {

			int idCol = cursor.getColumnIndex("id");
			int nameCol = cursor.getColumnIndex("name");
			int configurationCol = cursor.getColumnIndex("configuration");
			int startdateCol = cursor.getColumnIndex("starttime");
			int enddateCol = cursor.getColumnIndex("endtime");
			int scheduleCol = cursor.getColumnIndex("schedule");
			int activatedCol = cursor.getColumnIndex("activated");
			int incomingCol = cursor.getColumnIndex("incoming");
			int outgoingCol = cursor.getColumnIndex("outgoing");
			int smsCol = cursor.getColumnIndex("sms");
			int blacklistCol = cursor.getColumnIndex("blacklist");
			int anonymousCol = cursor.getColumnIndex("anonymus");
			int telephoneCol = cursor.getColumnIndex("telephone");
			int locationCol = cursor.getColumnIndex("location");

			while (cursor.moveToNext()) {

				FilterGroup newFilterGroup = new FilterGroup(cursor.getInt(idCol), cursor.getString(nameCol), cursor.getString(configurationCol), cursor.getLong(startdateCol),
						cursor.getLong(enddateCol), cursor.getString(scheduleCol), cursor.getInt(activatedCol) == 1, cursor.getInt(blacklistCol) == 1);

				newFilterGroup.setIsIncoming(cursor.getInt(incomingCol) == 1);
				newFilterGroup.setIsOutgoing(cursor.getInt(outgoingCol) == 1);
				newFilterGroup.setIsSms(cursor.getInt(smsCol) == 1);
				newFilterGroup.setAllowAnonymousCalls(cursor.getInt(anonymousCol) == 1);
				newFilterGroup.setIncludesTB(cursor.getInt(telephoneCol) == 1);
				newFilterGroup.setLocationId(cursor.getInt(locationCol));

				newFilterGroup.loadContactsFromDB(ctx);

				newFilterGroups.add(newFilterGroup);
			}
			cursor.close();
			java.util.Collections.sort(newFilterGroups, new FilterComparator());
			DatabaseHelper.close("loadFilterGroups");

		}
		if (newFilterGroups.size() > 0)
			return newFilterGroups.get(0);
		else
			return null;
	}

	/**
	 * Requires the activation flag, the current minute inside the window and a '1' at the schedule
	 * index given by MyUtil.getCurrentDay.
	 */
	public boolean isActive() {
		boolean active = isActiveByTimeRightNow() && getIsActivated() && isActiveToday(MyUtil.getCurrentDay());
		return active;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;

	}

	public void setDeleted() {
		deleted = true;

	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setLocation(LocationBean location) {
		this.location = location;

	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public boolean isAllowAnonymousCalls() {
		return allowAnonymousCalls;
	}

	public void setAllowAnonymousCalls(boolean allowAnonymousCalls) {
		this.allowAnonymousCalls = allowAnonymousCalls;
	}

	public boolean getIsIncoming() {
		return isIncoming;
	}

	public void setIsIncoming(boolean isIncoming) {
		this.isIncoming = isIncoming;
	}

	public boolean getIsOutgoing() {
		return isOutgoing;
	}

	public void setIsOutgoing(boolean isOutgoing) {
		this.isOutgoing = isOutgoing;
	}

	public boolean getIsSms() {
		return isSms;
	}

	public void setIsSms(boolean isSms) {
		this.isSms = isSms;
	}

	/**
	 * Orders groups that are active right now ahead of the rest, with ties between active groups
	 * returning 0.
	 */
	public static class FilterComparator implements Comparator<FilterGroup> {

		@Override
		public int compare(FilterGroup lhs, FilterGroup rhs) {
			if (lhs != null && rhs != null) {
				if (lhs.isActive() && rhs.isActive()) {
					return 0;
				} else if (lhs.isActive()) {
					return -1;
				} else if (rhs.isActive()) {
					return 1;
				}
			}

			return 1;
		}

	}

}
