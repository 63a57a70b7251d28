/*
 * Represents a stored location with an address, coordinates and a radius, and reads and writes it
 * in the locations table through DatabaseHelper. An id of 0 or less marks a bean that is not yet
 * stored. For such a bean, updateLocationIntoDB delegates to insertLocationIntoDB, which writes
 * back the new row id, while a positive id rewrites that row. isInRange compares the device's
 * current location against the stored point and radius.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.location.Location;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

public class LocationBean {
	/**
	 * Stays -1 for beans built without an id until an insert assigns the new row id.
	 */
	int id = -1;
	String address = "";
	double longitude;
	double latitude;
	int radius = 0;

	/**
	 * Writes all columns with an explicit id; INSERT OR REPLACE overwrites an existing row that
	 * conflicts on a unique key.
	 */
	public static final String UPDATE_LOCATION_TABLE = "INSERT OR REPLACE INTO locations (id ,address, longitude, latitude, radius) VALUES (?, ?, ?, ?, ?)";
	

	/**
	 * Leaves the id out so the database assigns it.
	 */
	public static final String INSERT_INTO_LOCATION_TABLE = "INSERT OR REPLACE INTO locations (address, longitude, latitude, radius) VALUES (?, ?, ?, ?)";

	public LocationBean(int mId, String mAddress, double mLongitude, double mLatitude, int mRadius) {
		this.id = mId;
		this.address = mAddress;
		this.longitude = mLongitude;
		this.latitude = mLatitude;
		this.radius = mRadius;
	}

	public LocationBean(String address, double longitude, double latitude, int mRadius) {
		this.address = address;
		this.longitude = longitude;
		this.latitude = latitude;
		this.radius = mRadius;
	}

	public int getmRadius() {
		return radius;
	}

	public void setmRadius(int mRadius) {
		this.radius = mRadius;
	}

	public String getmAddress() {
		return address;
	}

	public void setmAddress(String mAddress) {
		this.address = mAddress;
	}

	public double getmLatitude() {
		return latitude;
	}

	public void setmLatitude(double mLatitude) {
		this.latitude = mLatitude;
	}

	public double getmLongitude() {
		return longitude;
	}

	public void setmLongitude(double mLongitude) {
		this.longitude = mLongitude;
	}

	public int getmId() {
		return id;
	}

	public void setmId(int mId) {
		this.id = mId;
	}

	/**
	 * Returns null when the cursor is null or no row matches. Otherwise it returns a bean holding
	 * the matching row's id, address, coordinates and radius.
	 */
	public static LocationBean loadLocationById(Context context, int id) {

		String query = "SELECT * FROM locations WHERE " + "id" + " LIKE '" + id + "'";

		LocationBean result = null;
		SQLiteDatabase database = DatabaseHelper.getDatabase(context, "loadLocationById");
		Cursor cursor = database.rawQuery(query, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				int columnIndex = cursor.getColumnIndex("id");

				int colAddress = cursor.getColumnIndex("address");
				int colLongitude = cursor.getColumnIndex("longitude");
				int colLatitude = cursor.getColumnIndex("latitude");
				int colRadius = cursor.getColumnIndex("radius");

				int mId = cursor.getInt(columnIndex);
				String address = cursor.getString(colAddress);

				double longitude = cursor.getDouble(colLongitude);
				double latitude = cursor.getDouble(colLatitude);
				int mRadius = cursor.getInt(colRadius);

				result = new LocationBean(mId, address, longitude, latitude, mRadius);
				
				cursor.close();
			}
			DatabaseHelper.close("loadLocationById");
		}

		return result;
	}
	
	public static void insertLocationIntoDB(Context context, LocationBean locationBean) {

		SQLiteDatabase database = DatabaseHelper.getDatabase(context, "insertLocationIntoDB");
		if (locationBean != null) {

			try {
				SQLiteStatement statement1 = database.compileStatement(INSERT_INTO_LOCATION_TABLE);

				statement1.bindString(1, locationBean.getmAddress());
				statement1.bindDouble(2, locationBean.getmLongitude());
				statement1.bindDouble(3, locationBean.getmLatitude());
				statement1.bindLong(4, locationBean.getmRadius());

				long insertID = statement1.executeInsert();
				// The new row id, narrowed to int, is stored so that a later update takes the
				// replace branch. executeInsert gives -1 when nothing was inserted.
				locationBean.setmId((int) insertID);
				statement1.close();

			} catch (Exception ex) {

				MyLog.d("Statement " + INSERT_INTO_LOCATION_TABLE + " caused an exception " + ex.getMessage());
				ex.printStackTrace();
			}
		}

		// The database is opened and closed even when the bean is null.
		DatabaseHelper.close("insertLocationIntoDB");
	}

	public static void updateLocationIntoDB(Context context, LocationBean locationBean) {

		SQLiteDatabase database = DatabaseHelper.getDatabase(context, "updateLocationIntoDB");
		if (locationBean != null) {

			try {
				// A positive id means the row exists, so it is rewritten in place. An id of 0 or
				// -1 goes through insertLocationIntoDB, which opens and closes the database with
				// its own tag.
				if(locationBean.getmId()>0){
					SQLiteStatement statement1 = database.compileStatement(UPDATE_LOCATION_TABLE);
					statement1.bindLong(1, locationBean.getmId());
					statement1.bindString(2, locationBean.getmAddress());
					statement1.bindDouble(3, locationBean.getmLongitude());
					statement1.bindDouble(4, locationBean.getmLatitude());
					statement1.bindLong(5, locationBean.getmRadius());
	
					statement1.executeInsert();
					statement1.close();
				}else{
					insertLocationIntoDB(context, locationBean);
				}
			} catch (Exception ex) {

				MyLog.d("Statement " + UPDATE_LOCATION_TABLE + " caused an exception " + ex.getMessage());
				ex.printStackTrace();
			}
		}

		DatabaseHelper.close("updateLocationIntoDB");
	}
	
	public boolean isInRange(Context c) {
		
		boolean result  = false;
		
		// The provider name is only a label; the point takes the stored coordinates.
		Location l = new Location("LocationBean");
		l.setLongitude(getmLongitude());
		l.setLatitude(getmLatitude());
		
		Location location  = MyUtil.getLocation(c);
			
		if(location != null && l != null){
			// distanceTo returns meters, so the radius is treated as kilometers: with radius 2, a
			// point less than 2,000 m away counts as in range. A null current location gives
			// false.
			if (l.distanceTo(location) < (radius * 1000.0)) {
				result = true;
				MyLog.d(l.distanceTo(location) + " radius " + radius);
			}
		}
		return result;
	}
}
