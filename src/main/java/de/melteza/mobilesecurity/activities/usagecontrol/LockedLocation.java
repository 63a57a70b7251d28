/*
 * Models a time-based lock entry with a name, a seven-character day schedule of '1'/'0' flags and
 * start and end times in milliseconds since midnight. It also holds a profile, an enabled flag and
 * an optional location id. The class formats the times as HH:mm, tests whether the entry applies
 * on a day index or at the current time, and travels through a Parcel as seven strings without the
 * profile. Rows in lockedlocations are written by saveIntoDB (with id) or insertIntoDB (new id
 * from the insert) and read by loadLockedLocations, filtered by the current profile.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;

import de.melteza.mobilesecurity.activities.filter.LocationBean;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class LockedLocation implements Parcelable {

	private String		name				= "bane";
	private int			id					= 0;
	private Long		startTime			= 0l;								// = 0 Uhr
	/**
	 * isActiveRightNow treats the end as exclusive, so the default 1 ms end only covers the first
	 * millisecond after midnight.
	 */
	private Long		endTime				= 1l;
	/**
	 * changeSchedulePosition and isActiveToday index this string by day, position 0 first.
	 */
	private String		schedule			= "0000000";						// mtwtfss
	private String		profile;												// welchem profil ist er zugeordnet

	private boolean		activated			= true;								// ist dieser zeitplan auch aktiviert?
	/**
	 * Once set, saveIntoDB and insertIntoDB skip all database work; nothing here resets it.
	 */
	private boolean		deleted				= false;
	private int			locationId			= 0;								// die id des ortes, dem dieser zeitplan zugehörig ist

	/**
	 * Used for rows read from the database; the location id is set separately afterwards.
	 */
	public LockedLocation(int id, String name, String schedule, Long startTime, Long endTime, String profile, boolean enabled) {

		this.name = name;
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.schedule = schedule;
		this.profile = profile;
		activated = enabled;

	}

	/**
	 * Reads the array in the order writeToParcel writes it. The profile is not transferred and
	 * stays null, and a non-numeric id, time or location string throws NumberFormatException.
	 */
	public LockedLocation(Parcel in) {
		String[] data = new String[7];

		in.readStringArray(data);
		this.id = Integer.parseInt(data[0]);
		this.name = data[1];
		this.startTime = Long.parseLong(data[2]);
		this.endTime = Long.parseLong(data[3]);
		this.schedule = data[4];
		this.activated = data[5].equals("1") ? true : false;
		this.locationId = Integer.parseInt(data[6]);
	}

	/**
	 * Leaves id at 0, so saveIntoDB falls through to insertIntoDB, which assigns the generated id.
	 */
	public LockedLocation(String name, String schedule, Long startTime, Long endTime, boolean enabled, String profile) {
		this.name = name;

		this.startTime = startTime;
		this.endTime = endTime;
		this.schedule = schedule;
		this.profile = profile;
		activated = enabled;


	}

	/**
	 * Joins the parts with no separators: "1111100", 28800000, 43200000 and "School" give
	 * "11111002880000043200000School".
	 */
	public String getIdentifier() {
		return schedule + startTime + endTime + name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Splits milliseconds into whole hours and leftover minutes and drops the seconds. For
	 * 27,900,000 ms this gives 7 hours, then (27,900,000 − 25,200,000) / 60,000 = 45 minutes, so
	 * "07:45".
	 */
	public String getStringStartTime() {

		Long stundenl = startTime / 60 / 60 / 1000;
		Long minutenl = (startTime - stundenl * 60 * 60 * 1000) / 1000 / 60;
		return formatTime(stundenl, minutenl);
	}

	public String getStringEndTime() {

		Long stundenl = endTime / 60 / 60 / 1000;
		Long minutenl = (endTime - stundenl * 60 * 60 * 1000) / 1000 / 60;
		return formatTime(stundenl, minutenl);
	}

	/**
	 * Uses contains rather than equals, so any schedule with seven 1s in a row counts.
	 */
	public boolean isEveryday() {
		if (schedule.contains("1111111"))
			return true;
		else
			return false;
	}

	/**
	 * True only for a span of exactly 86,400,000 ms, e.g. from 0 to 86,400,000.
	 */
	public boolean isFullDay() {
		if (getEndTime() - getStartTime() == 1000 * 60 * 60 * 24)
			return true;
		else
			return false;
	}

	/**
	 * Pads single digits with one zero: 7 and 5 become "07:05"; two or more digits print
	 * unchanged.
	 */
	private String formatTime(Long stundenl, Long minutenl) {
		return (String.valueOf(stundenl).length() == 1 ? "0" + stundenl : String.valueOf(stundenl)) + ":"
				+ (String.valueOf(minutenl).length() == 1 ? "0" + minutenl : String.valueOf(minutenl));
	}

	public String getProfil() {
		return profile;
	}

	public void setProfil(String profil) {
		this.profile = profil;
	}

	public void setName(String name) {
		this.name = name;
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
		return id;
	}

	public boolean getIsActivated() {
		return activated;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;

	}

	public void setFromTime(Long fromTime) {
		this.startTime = fromTime;

	}

	public void setTillTime(Long tillTime) {
		this.endTime = tillTime;

	}

	public int getmLocationId() {
		return locationId;
	}

	public void setmLocationId(int mLocationId) {
		this.locationId = mLocationId;
	}

	/**
	 * pos must lie inside the schedule or setCharAt throws; e.g. pos 2 with set true turns
	 * "0000000" into "0010000".
	 */
	public void changeSchedulePosition(int pos, boolean set) {
		StringBuilder tmp = new StringBuilder(schedule);
		tmp.setCharAt(pos, (set ? '1' : '0'));
		schedule = tmp.toString();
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

	public LocationBean getmLocation(Context context) {

		return LocationBean.loadLocationById(context, locationId);
	}

	/**
	 * An index at or past the schedule's end, or any character other than '1', gives false; e.g.
	 * index 6 of "0000011" is true.
	 */
	public boolean isActiveToday(int dayOfWeek) {
		if (dayOfWeek >= schedule.length() || !("" + schedule.charAt(dayOfWeek)).equals("1")) {
			return false;
		}
		return true;
	}

	/**
	 * The window includes the start and excludes the end: at 12:30 (45,000,000 ms) a window from
	 * 28,800,000 to 45,000,000 is not active.
	 */
	public boolean isActiveRightNow() {
		Long currentTime = parseTime(new SimpleDateFormat("HH:mm").format(new Date()));
		if (getStartTime() <= currentTime && getEndTime() > currentTime)
			return true;
		return false;
	}

	/**
	 * Expects "HH:mm". The products are computed as int before widening, which stays in range for
	 * a time of day: 23:59 gives 86,340,000.
	 */
	private Long parseTime(String currentHour) {
		String[] stringSplit = currentHour.split(":");
		Long retval = Long.valueOf(0);
		retval += Long.valueOf(Integer.parseInt(stringSplit[0]) * 60 * 60 * 1000);
		retval += Long.valueOf(Integer.parseInt(stringSplit[1]) * 60 * 1000);
		return retval;
	}

	/**
	 * 0 is the unset default, so only positive ids count.
	 */
	public boolean hasLocation() {
		return getmLocationId() > 0;
	}

	/**
	 * An entry with a positive id is written with that id through INSERT OR REPLACE; any other id
	 * goes through insertIntoDB. Exceptions are logged and not rethrown.
	 */
	public void saveIntoDB(Context context) {

		if (!isDeleted()) {

			SQLiteDatabase db = DatabaseHelper.getDatabase(context, "LockedLocation");
			if (getId() > 0) {
				try {

					SQLiteStatement stmt = db.compileStatement(SAVE_INTO_LOCKEDLOCATIONS_TABLE);
					stmt.bindLong(1, getId());
					stmt.bindString(2, getName());
					stmt.bindString(3, getSchedule());
					stmt.bindLong(4, getStartTime());
					stmt.bindLong(5, getEndTime());
					stmt.bindString(6, getProfil());
					stmt.bindLong(7, getIsActivated() ? 1l : 0l);
					stmt.bindLong(8, getmLocationId());
					stmt.executeInsert();
					stmt.close();
					MyLog.d("update id  " + id);
				} catch (Exception e) {
					MyLog.d("Statement " + SAVE_INTO_LOCKEDLOCATIONS_TABLE + " caused an exception " + e.getMessage());
					e.printStackTrace();

				}
			}

			else {

				insertIntoDB(context);

			}

			DatabaseHelper.close(SAVE_INTO_LOCKEDLOCATIONS_TABLE);

		}

	}

	/**
	 * The id column is omitted, so executeInsert returns the new row id, which becomes this
	 * entry's id; on failure the old id stays.
	 */
	public void insertIntoDB(Context context) {
		if (!isDeleted()) {
			SQLiteDatabase db = DatabaseHelper.getDatabase(context, INSERT_INTO_LOCKEDLOCATIONS_TABLE);

			try {

				SQLiteStatement stmt = db.compileStatement(INSERT_INTO_LOCKEDLOCATIONS_TABLE);
				stmt.bindString(1, getName());
				stmt.bindString(2, getSchedule());
				stmt.bindLong(3, getStartTime());
				stmt.bindLong(4, getEndTime());
				stmt.bindString(5, getProfil());
				stmt.bindLong(6, getIsActivated() ? 1l : 0l);
				stmt.bindLong(7, getmLocationId());
				id = (int) stmt.executeInsert();
				stmt.close();
				MyLog.d("insert id  " + id);

			} catch (Exception e) {
				MyLog.d("Statement " + INSERT_INTO_LOCKEDLOCATIONS_TABLE + " caused an exception " + e.getMessage());
				e.printStackTrace();

			}
			DatabaseHelper.close("LockedLocation");
		}

	}

	/**
	 * Returns rows whose profiletype matches the current profile with LIKE, so '%' or '_' in the
	 * profile act as wildcards. A null cursor yields an empty list; otherwise the list is sorted
	 * with ALPHA_COMPARATOR.
	 */
	public static ArrayList<LockedLocation> loadLockedLocations(Context context) {
		ArrayList<LockedLocation> retval = new ArrayList<LockedLocation>();
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		// the profile is bound as an argument instead of being concatenated into the statement
		String sql = "SELECT * FROM lockedlocations WHERE profiletype LIKE ?";
		SQLiteDatabase db = DatabaseHelper.getDatabase(context, "loadInBackground()");
		Cursor c = db.rawQuery(sql, new String[] { String.valueOf(preferences.getProfile()) });
		if (c != null) {
			int columnIdIndex = c.getColumnIndex("id");
			int columnNameIndex = c.getColumnIndex("name");
			int columnScheduleIndex = c.getColumnIndex("schedule");
			int columnStarttimeIndex = c.getColumnIndex("starttime");
			int columnEndtimeIndex = c.getColumnIndex("endtime");
			int columnProfiletypeIndex = c.getColumnIndex("profiletype");
			int columnActiveIndex = c.getColumnIndex("active");
			int columnLocationIndex = c.getColumnIndex("location");
			while (c.moveToNext()) {
				LockedLocation ll = new LockedLocation(c.getInt(columnIdIndex), c.getString(columnNameIndex), c.getString(columnScheduleIndex), c
						.getLong(columnStarttimeIndex), c.getLong(columnEndtimeIndex), c.getString(columnProfiletypeIndex), c.getInt(columnActiveIndex) == 1 ? true
						: false);
				ll.setmLocationId(c.getInt(columnLocationIndex));
				retval.add(ll);
			}
			c.close();
			Collections.sort(retval, ALPHA_COMPARATOR);
		}
		DatabaseHelper.close("loadInBackground()");
		return retval;
	}



	public static final Comparator<LockedLocation>	ALPHA_COMPARATOR			= new LockedLocationAlphaComparator();

	public static final Parcelable.Creator			CREATOR						= new LockedLocationCreator();

	/**
	 * Equality rests on id alone, so two unsaved entries, both with id 0, compare equal.
	 */
	@Override
	public boolean equals(Object object) {
		return object != null && object instanceof LockedLocation && ("" + id).equals("" + ((LockedLocation) object).id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Seven strings in the order the Parcel constructor reads them; the profile and the
		// deleted flag are left out.
		dest.writeStringArray(new String[] {
				"" + id, name, "" + startTime, "" + endTime, schedule, activated ? "1" : "0", "" + locationId
		}
				);

	}

	public static final String		INSERT_INTO_LOCKEDLOCATIONS_TABLE			= "INSERT OR REPLACE INTO lockedlocations (name, schedule, starttime, endtime, profiletype, active, location) VALUES (?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Binds the id first, so a row whose key clashes with this id is replaced rather than
	 * duplicated.
	 */
	public static final String		SAVE_INTO_LOCKEDLOCATIONS_TABLE				= "INSERT OR REPLACE INTO lockedlocations (id, name, schedule, starttime, endtime, profiletype, active, location) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

}
