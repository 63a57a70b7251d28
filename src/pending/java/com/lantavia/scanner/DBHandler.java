/*
 * Keeps one SQLite database, "packages", with a single table of package names and their file
 * flags, and lets callers add, list, count and remove those rows. create must be called before
 * getInstance returns anything but null. onCreate makes the table with PKGNAME unique, so adding a
 * name already present is skipped without notice and its stored flag is kept. Each write runs in
 * its own transaction, which commits only if setTransactionSuccessful is reached. The methods log
 * SQL failures instead of throwing them.
 */
package com.lantavia.scanner;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bd.android.shared.BDLogging;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *         Helper class used to add,view and delete the records of the not uploaded packages into the internal database.
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * This stays null until create runs, and getInstance hands out this one object.
     */
    private static DBHandler instance = null;

    private DBHandler(Context ctx) {
        super(ctx, DATABASE_PACKAGES, null, DATABASE_VERSION);
    }

    public static void create(Context ctx) {
        // The Context passed on later calls is ignored.
        if (null == instance) {
            instance = new DBHandler(ctx);
        }
    }


    public static DBHandler getInstance() {
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * A version change alters nothing, so existing rows and schema stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        //DO NOTHING ;
    }

    private static final String TABLE_NOT_UPLOADED = "not_uploaded";
    private static final String KEY_PKGNAME = "PKGNAME";
    private static final String DATABASE_PACKAGES = "packages";
    private static final String KEY_ID = "ID";
    /**
     * This key names the ISFILE column, which holds UploadData's isFile flag.
     */
    private static final String KEY_SHOW_BROWSERS_WARNING = "ISFILE";
    private static final int DATABASE_VERSION = 1;

    private void createTable(SQLiteDatabase db) {
        try {
            // getAllPackages relies on the column order ID, PKGNAME, ISFILE. The unique PKGNAME
            // makes a duplicate insert throw SQLiteConstraintException.
            String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOT_UPLOADED + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_PKGNAME + " TEXT unique,"
                    + KEY_SHOW_BROWSERS_WARNING + " INTEGER" + ")";
            db.execSQL(CREATE_TABLE);

        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        }

    }

    /**
     * @param packageName : the package name of the app.
     * @param isFile : the file flag stored with the package.
     */
    public void addPackage(String packageName, int isFile) {
        SQLiteDatabase db = null;

        try {
            db = this.getWritableDatabase();

            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(KEY_PKGNAME, packageName);
            values.put(KEY_SHOW_BROWSERS_WARNING, isFile);

            // Inserting Row

            db.insertOrThrow(TABLE_NOT_UPLOADED, null, values);
            // This is reached only when the insert succeeded. On a duplicate name insertOrThrow
            // throws first, the empty catch drops the exception and endTransaction rolls back,
            // leaving the existing row unchanged.
            db.setTransactionSuccessful();

        } catch (SQLiteConstraintException e) {
        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        } catch (Exception e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());

        } finally {
            // db stays null if getWritableDatabase itself threw, and then there is no transaction
            // to end.
            if (db != null)
                db.endTransaction();
        }

    }

    /**
     * @param packages : list of the packages to store.
     */
    public void addPackages(ArrayList<UploadData> packages) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();

            // One ContentValues is reused for all rows, and it is cleared before each row so no
            // value carries over.
            ContentValues values = new ContentValues();
            Iterator<UploadData> iterator = packages.iterator();

            while (iterator.hasNext()) {
                UploadData app = iterator.next();
                values.clear();
                values.put(KEY_PKGNAME, app.getPkgname());
                values.put(KEY_SHOW_BROWSERS_WARNING, app.getIsFile());
                // All inserts share one transaction. A duplicate is skipped on its own, so the
                // stored row keeps its old flag and the new packages of the batch are still kept.
                try {
                    db.insertOrThrow(TABLE_NOT_UPLOADED, null, values);
                } catch (SQLiteConstraintException e) {
                }
            }

            // This commits every non-duplicate insert together. Any other SQL error skips this
            // line, so endTransaction rolls back the whole batch. A null list throws
            // NullPointerException, which the last catch logs.
            db.setTransactionSuccessful();

        } catch (SQLiteConstraintException e) {

        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        } catch (Exception e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());

        } finally {
            if (db != null)
                db.endTransaction();
        }
    }


    /**
     * @return The list of the not uploaded applications.
     */
    public ArrayList<UploadData> getAllPackages() {
        ArrayList<UploadData> packages = new ArrayList<UploadData>();
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_NOT_UPLOADED;
            SQLiteDatabase db = this.getWritableDatabase();

            cursor = db.rawQuery(selectQuery, null);

            // moveToFirst is false for an empty table, so the method returns an empty list, never
            // null.
            if (cursor.moveToFirst()) {
                do {
                    // Index 1 is PKGNAME and index 2 is ISFILE, following the CREATE TABLE order,
                    // and the ID is not read.
                    UploadData pkg = new UploadData(cursor.getString(1), cursor.getInt(2));
                    packages.add(pkg);
                } while (cursor.moveToNext());
            }


        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        }
        finally {
            if (null!=cursor) {
                cursor.close();
            }
        }
            return packages;

    }

    /**
     * Remove the application from the not_uploaded list.
     * @param pkgName : the application's  package name.
     */
    public void deletePackage(String pkgName) {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();
            // bound argument, so names containing quotes are matched literally
            String where = KEY_PKGNAME + "=?";

            // String.valueOf turns a null name into the text "null", so a null argument deletes
            // only a row literally named that.
            db.delete(TABLE_NOT_UPLOADED, where, new String[]{String.valueOf(pkgName)});
            db.setTransactionSuccessful();

        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        } finally {
            if (db != null)
                db.endTransaction();
        }

    }

    /**
     * Delete all records from the not_uploaded table.
     */
    public void deletePackages() {
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            db.beginTransaction();

            // A null where clause removes every row, and AUTOINCREMENT does not reuse the IDs of
            // deleted rows.
            db.delete(TABLE_NOT_UPLOADED, null, null);
            db.setTransactionSuccessful();

        } catch (SQLException e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        } finally {
            if (db != null)
                db.endTransaction();
        }

    }

    /**
     * @return The number of records in the not_uploaded table, or -1 on error.
     */
    public int countPackages() {
        int count = -1;
        Cursor cursor = null;
        try {
            String countQuery = "SELECT * FROM " + TABLE_NOT_UPLOADED;
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(countQuery, null);
            // getCount walks the full result of selecting every row, so the cost grows with the
            // number of stored packages.
            count = cursor.getCount();

        } catch (Exception e) {
            BDLogging.Log_ERROR("SCAN SDK - DBHandler " + e.toString());
        }
        finally {
            if (null!=cursor) {
                cursor.close();
            }
        }

            return count;

    }

}
