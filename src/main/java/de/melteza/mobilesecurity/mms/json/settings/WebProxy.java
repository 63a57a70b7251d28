/*
 * Moves the web-guard settings of one profile between a Web object, its antiphishingconfig row and
 * the app preferences. write replaces the row keyed by the profile and read rebuilds a Web from
 * it. readCurrent and writeCurrent exchange the same two flags with the preferences. Only the
 * enabled and wlan-only flags vary with the object; the remaining columns get fixed values on each
 * write.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Web;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class WebProxy {
    Context context;
    Web web;

    public WebProxy(Context context, Web web) {
        this.context = context;
        this.web = web;
    }

    public void write(SQLiteDatabase db, String profile) {
        //region Web Scan
        SQLiteStatement stmt = db.compileStatement("INSERT OR REPLACE INTO antiphishingconfig  SELECT Max(id), ?, ? , 'reg:.*', 'cat:malware', ?, ? FROM antiphishingconfig WHERE configuration = ?");
        stmt.bindString(1, profile);
        stmt.bindLong(2, 0);
        stmt.bindLong(3, web.getEnableGuard() ? 1 : 0);
        stmt.bindLong(4, web.getEnableGuardOnlyWlan() ? 1 : 0);
        stmt.bindString(5, profile);
        stmt.executeInsert();
        //endregion
    }

    public static Web read(SQLiteDatabase db, String profile) {
        String query = "SELECT enabled, wlanonly" +
                " FROM " + "antiphishingconfig" + " where configuration = ?";
        final String[] selectionArgs = { profile };
        Cursor cursor = db.rawQuery(query, selectionArgs);
        Web webNew = null;
        if (cursor!=null) {
            // With several matching rows the last one wins; with none, null is returned.
            while (cursor.moveToNext()) {
                webNew = new Web()
                .withEnableGuard(cursor.getInt(cursor.getColumnIndex("enabled")) == 1)
                .withEnableGuardOnlyWlan(cursor.getInt(cursor.getColumnIndex("wlanonly")) == 1)
                ;
            }
            cursor.close();
        }
        return webNew;
    }

    public static Web readCurrent(Context context) {
        MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
        return new Web()
                .withEnableGuard(msp.isWebshieldActivated())
                .withEnableGuardOnlyWlan(msp.isWebshieldOnlyWlan())
        ;
    }

    public void writeCurrent(Context context) {
        // A null web leaves the web-guard preferences unchanged.
        if (web != null) {
            MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
            msp.setWebshieldActivated(web.getEnableGuard());
            msp.setWebshieldOnlyWlan(web.getEnableGuardOnlyWlan());
        }
    }
}
