/*
 * SQLite helper for the browser's single history table, where each row holds a URL, title, date
 * text, integer type and an optional icon image. addUrlToDB writes a row and turns the icon
 * drawable into JPEG bytes. Rows are read back either as a list of UrlBean objects or as a cursor
 * filtered by type and sorted by date. addUrlToDB, fillArrayListWithUrls and
 * deleteRowFromTableById open and close the database themselves, while fillCursorWithUrls leaves
 * it open for the returned cursor.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class BrowserDatabase extends SQLiteOpenHelper {

	public static final String TABLE_ID = "id";

	/*
	 * Strings dealing with URL storage (black- and whitelisting)
	 */
	private static final String DATABASE_NAME = "browser.db";
	private static final int DATABASE_VERSION = 1;
	public static final String TABLE_URL = "history";
    public static final String TABLE_URL_COLUMN_TYPE = "type";
	public static final String TABLE_URL_COLUMN_DATE = "date";
	public static final String TABLE_URL_COLUMN_URL = "url";
	public static final String TABLE_URL_COLUMN_TITLE = "title";
	public static final String TABLE_URL_COLUMN_ICON = "img";


	private Context context;

	public BrowserDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/* Called when no database exists in disk and the helper class needs
	to create a new one. */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// An integer primary key with autoincrement makes an inserted NULL id receive a fresh id.
		// The date, url, title and type columns must be set, while img may be NULL. The column
		// order matters because addUrlToDB inserts by position without naming columns.
		StringBuilder sb = new StringBuilder();
		sb.append("create table ").append(TABLE_URL);
		sb.append(" (").append(TABLE_ID);
		sb.append(" integer primary key autoincrement, ");
		sb.append(TABLE_URL_COLUMN_DATE).append(" text not null, ");
		sb.append(TABLE_URL_COLUMN_URL).append(" text not null, ");
		sb.append(TABLE_URL_COLUMN_TITLE).append(" text not null, ");
		sb.append(TABLE_URL_COLUMN_TYPE).append(" integer not null, ");
		sb.append(TABLE_URL_COLUMN_ICON).append(" BLOB);");
		db.execSQL(sb.toString());
	}

	/* Called when there is a database version mismatch meaning that
	the version of the database on disk needs to be upgraded to the
	current version. */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Looks in sqlite_master for a table with the given name, which is bound as a parameter, and
	 * returns true if at least one row comes back.
	 */
	public boolean isTableCreated(SQLiteDatabase db, String tableName) {
		boolean result = false;
		Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type = 'table' AND name = ?", 
		        new String[]{tableName});
		if (cursor != null) {
			result = cursor.moveToNext();
			cursor.close();
		}
		return result;
	}

	public boolean hasColumn(SQLiteDatabase db, String tableName, String columnName) {
		boolean result = false;
		// Each table_info row describes one column, and index 1 of that row holds the column name.
		// The loop stops at the first match. A null column name gives false.
		Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
		if(cursor == null || columnName == null) return result;

		while(result == false && cursor.moveToNext()) {
			if(columnName.equals(cursor.getString(1)))
				result = true;
		}
        cursor.close();
		return result;
	}
    public void addUrlToDB(UrlBean bean)
    {
        // add url
        SQLiteDatabase db = this.getWritableDatabase();
        // An empty array stands for "no icon", so the img column receives a zero-length blob
        // instead of NULL.
        byte[] data = new byte[0];
        Drawable drawable = bean.getIcon();
        if (drawable != null)
        {
            Bitmap bitmap;
            // A BitmapDrawable already wraps a bitmap. Any other drawable is drawn onto a new ARGB
            // bitmap sized to its intrinsic width and height.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The icon is stored as JPEG at quality 100. JPEG has no alpha channel, so transparent
            // pixels do not keep their transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            data = baos.toByteArray();
        }
        // url and title are bound as parameters so quotes in them cannot break the statement
        SQLiteStatement stmt = db.compileStatement("INSERT OR REPLACE INTO history SELECT Max(id), '" +
                MyDate.toFormatedString(bean.getDate()) +"', ?, ?, " +
        bean.getType()+", ? FROM history WHERE id = " + bean.getId());
        stmt.bindString(1, String.valueOf(bean.getUrl()));
        stmt.bindString(2, String.valueOf(bean.getTitle()));
        stmt.bindBlob(3, data);
        stmt.executeInsert();
        db.close();
    }

    public ArrayList<UrlBean> fillArrayListWithUrls(int flag) {

        ArrayList<UrlBean> urls = new ArrayList<UrlBean>();
        UrlBean urlBean;

        // get all url entries of the given type
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // The type is bound as a string, but the integer affinity of the type column converts it
        // for the comparison, so '4' matches rows stored with type 4.
        cursor = db.rawQuery("SELECT * FROM history WHERE type = ?",
                new String[] { String.valueOf(flag) });

        if (cursor != null) {
            while (cursor.moveToNext()) {
                urlBean = new UrlBean();
                urlBean.setId(cursor.getInt(cursor.getColumnIndex(TABLE_ID)));

                String dateString = cursor.getString(cursor.getColumnIndex(TABLE_URL_COLUMN_DATE));
                // A date string that MyDate cannot parse does not drop the row; the entry gets the
                // current time instead.
                try {
                    urlBean.setDate(MyDate.fromString(dateString));
                } catch (ParseException e) {
                    MyLog.d("Parsing date [" + dateString + "] failed: " + e.getStackTrace());
                    urlBean.setDate(Calendar.getInstance(TimeZone.getDefault()).getTime()); // we set the current date
                }
                urlBean.setUrl(cursor.getString(cursor.getColumnIndex(TABLE_URL_COLUMN_URL)));
                urlBean.setTitle(cursor.getString(cursor.getColumnIndex(TABLE_URL_COLUMN_TITLE)));

                byte[] data = cursor.getBlob(cursor.getColumnIndex(TABLE_URL_COLUMN_ICON));
                urlBean.setIcon(Drawable.createFromStream(new ByteArrayInputStream(data), String.valueOf(urlBean.getId())));
                urlBean.setType(cursor.getInt(cursor.getColumnIndex(TABLE_URL_COLUMN_TYPE)));

                urls.add(urlBean);
            }
            cursor.close();
        }
        db.close();
        return urls;
    }

    public Cursor fillCursorWithUrls(int type) {

        String whereStatement = TABLE_URL_COLUMN_TYPE+" = "+type;
        // get all url entries of the given type, newest first
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // Query errors are logged and leave the result null. On success the database is not closed
        // here, because the returned cursor still reads from it.
        try {
            cursor = db.query(TABLE_URL, null, whereStatement, null, null, null,
                    TABLE_URL_COLUMN_DATE + " DESC");
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing fillCursorWithLogs(): " + e);
        }
        return cursor;
    }


    public void deleteRowFromTableById(String table, int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes from the named table every row whose id equals the given value. An id that is
		// not present deletes nothing.
		db.delete(table, TABLE_ID + "= ?", new String[] { "" + id });
		db.close();
	}

}
