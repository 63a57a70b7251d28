/*
 * Moves the automatic-update settings of one profile between an Update object, the update columns
 * of its scanconfig row and the app preferences. read and write convert between row and object,
 * and readCurrent and writeCurrent between object and preferences. The row holds the period in
 * days and the object's interval is treated as hours by read and write. write replaces only
 * autoupdate, updateperiod and updateonlywlan, and copies the scan columns that ScanProxy writes
 * from the existing row.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Update;
import de.melteza.mobilesecurity.util.Check;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class UpdateProxy {
    Context context;
    Update update;

    public UpdateProxy(Context context, Update update) {
        this.context = context;
        this.update = update;
    }

    public static Update read(SQLiteDatabase db, String profile) {
        //region Update
        String query = "SELECT autoupdate, updateperiod, updateonlywlan" +
                " FROM " + "scanconfig" + " where configuration = ?";
        final String[] selectionArgs = { profile };

        Update update = null;
        Cursor cursor = db.rawQuery(query, selectionArgs);
        if (cursor!=null) {
            // If several rows match, the last one wins; with none, null is returned.
            while (cursor.moveToNext()) {
                Integer updatePeriod = cursor.getInt(cursor.getColumnIndex("updateperiod"));
                // Days to hours, e.g. 3 becomes 72.
                updatePeriod = updatePeriod*24;
                update = new Update()
                        .withAutoUpdate(cursor.getInt(cursor.getColumnIndex("autoupdate")) == 1)
                        .withInterval(updatePeriod)
                        .withAutoUpdateOnlyWlan(cursor.getInt(cursor.getColumnIndex("updateonlywlan")) == 1);
            }
            cursor.close();
        }
        return update;
        //endregion
    }

    public void write(SQLiteDatabase db, String profile) {
        //region update
        SQLiteStatement stmt = db.compileStatement("INSERT OR REPLACE INTO scanconfig SELECT Max(id), ?, permissions, autoscan, scanperiod, scantype, oninstall, batterysaver, pluggedonly, ?, ?, ? FROM scanconfig WHERE configuration = ?");
        Integer scanInterval = update.getInterval();

        // Integer division back to days: 72 gives 3 and is kept, while 48 gives 2, which is not
        // allowed and is replaced by 7.
        scanInterval = scanInterval / 24;
        if (!Check.whether(scanInterval).isIn(new Integer[]{1, 3, 7, 14, 30}))
            scanInterval = 7; // Reset to 7 days
        stmt.bindString(1, profile);
        stmt.bindLong(2, update.getAutoUpdate() ? 1 : 0);
        stmt.bindLong(3, scanInterval);
        stmt.bindLong(4, update.getAutoUpdateOnlyWlan() ? 1 : 0);
        stmt.bindString(5, profile);
        stmt.executeInsert();
        //endregion
    }

    public static Update readCurrent(Context context) {
        MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
        return new Update()
                .withAutoUpdate(msp.isPeriodicUpdate())
                .withAutoUpdateOnlyWlan(msp.isPeriodicUpdateWifiOnly())
                .withInterval(msp.getPeriodicUpdateIntervalDays());
    }

    public void writeCurrent(Context context) {
        // A null update leaves the preferences unchanged; the interval is stored as text without
        // any unit conversion.
        if (update != null) {
            MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
            msp.setPeriodicUpdate(update.getAutoUpdate());
            msp.setPeriodicUpdateWifiOnly(update.getAutoUpdateOnlyWlan());
            msp.setPeriodicUpdateInterval(String.valueOf(update.getInterval()));
        }

    }
}
