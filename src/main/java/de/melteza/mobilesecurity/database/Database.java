/*
 * Abstract SQLite schema manager: subclasses supply the database name, version and Table list.
 * getOpenHelper builds one SQLiteOpenHelper on first use and caches it, handing this Database to
 * it, and the readable and writable getters go through it. onCreate runs each table's create
 * statement, while onUpgrade only creates missing tables and adds missing columns, never dropping
 * or changing existing ones.
 */
package de.melteza.mobilesecurity.database;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;

public abstract class Database {

    private SQLiteOpenHelper openHelper;
    private Context context;

    protected Context getContext() {
        return context;
    }

    /**
     * Lazy and cached, so later calls reuse the same helper; the database name and version are
     * read only on this first call.
     */
    public SQLiteOpenHelper getOpenHelper() {
        if (openHelper == null) {
            Context ctx = context;
            try {
                // Prefer a package context for this app's own package; if the lookup fails, the
                // original context is used and the helper is still built.
                ctx = context.createPackageContext(context.getPackageName(), Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            openHelper = new ConnectClickListener(this, ctx.getApplicationContext(), getDatabaseName(), null, getDatabaseVersion());
        }
        return openHelper;
    }

    public Database(Context context) {
        this.context = context;
    }

    /**
     * Tables are created in getTables order, each statement compiled, executed and closed; a table
     * that already exists makes create table fail.
     */
    protected void onCreate(SQLiteDatabase db) {
        for (Table table : getTables()) {
            SQLiteStatement stmt = db.compileStatement(table.generateCreateCode());
            stmt.execute();
            stmt.close();
        }
    }

    public SQLiteDatabase getReadableDatabase() {
        return getOpenHelper().getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return getOpenHelper().getWritableDatabase();
    }

    protected void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (Table t : getTables()) {
            String tn = t.getName();

            Cursor cursor = db.query("sqlite_master", null, " type = 'table' and name = ?", new String[] { tn }, null, null, null);
            Column[] cols = t.getColumns();

            if (!cursor.moveToNext()) {
                // We just create the table, as its not existing so far
                db.execSQL(t.generateCreateCode());
            }
            else {
                // Keyed by name so that names reported by the database can be struck out; for
                // example, declared a, b, c against an existing a, c leaves only b, which is then
                // added.
                HashMap<String, Column> colMap = new HashMap<String, Column>(cols.length);
                // Fill in the Columns from the input we got
                for (Column c : cols) {
                    colMap.put(c.getName(), c);
                }

                Cursor c = db.rawQuery(String.format("PRAGMA table_info(%s);", tn), null);

                // Take all Columns from the table (on database) out of the input
                while (c.moveToNext()) {
                    colMap.remove(c.getString(1));
                }

                // Columns left in colMap are missing in the table and are added now
                for (Column col : colMap.values()) {
                    // Columns are appended with their type and constraint text; the order follows
                    // HashMap iteration, not declaration order.
                    db.execSQL(String.format("ALTER TABLE %s add %s %s %s", tn, col.getName(), col.getFieldType(), col.getConstraints()));
                }
            }

            cursor.close();
        }
    }

    protected abstract String getDatabaseName();

    protected abstract int getDatabaseVersion();

    protected abstract Table[] getTables();
}
