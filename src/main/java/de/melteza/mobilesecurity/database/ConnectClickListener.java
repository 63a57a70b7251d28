package de.melteza.mobilesecurity.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database's open helper: creating and upgrading the file are left to the Database it serves.
 */
class ConnectClickListener extends SQLiteOpenHelper {

    private final Database database;

    ConnectClickListener(Database database, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.database = database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database.onUpgrade(db, oldVersion, newVersion);
    }
}
