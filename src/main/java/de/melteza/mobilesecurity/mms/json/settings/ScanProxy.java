/*
 * Moves the scan settings of one profile between a Scan object, its scanconfig row and the app
 * preferences. read and write convert between row and object, and readCurrent and writeCurrent
 * between object and preferences. The row stores the scan period in days while read and write
 * treat the object's interval as hours, multiplying or dividing by 24. write replaces only the
 * scan columns of the shared scanconfig row and copies the update columns from the existing row.
 * UpdateProxy does the reverse.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Scan;
import de.melteza.mobilesecurity.util.Check;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class ScanProxy {
    Scan scan;
    Context context;

    public ScanProxy(Context context, Scan scan) {
        this.scan = scan;
        this.context = context;
    }

    public static Scan read(SQLiteDatabase db, String profile) {
        String query = "SELECT batterysaver, pluggedonly, oninstall, autoscan, scanperiod, scantype" +
                " FROM " + "scanconfig" + " where configuration = ?";
        final String[] selectionArgs = { profile };

        Scan scan = null;
        Cursor cursor = db.rawQuery(query, selectionArgs);
        if (cursor!=null) {
            // If several rows match, the last one wins; no matching row returns null.
            while (cursor.moveToNext()) {
                Integer scanPeriod = cursor.getInt(cursor.getColumnIndex("scanperiod"));
                // Days to hours, e.g. 7 becomes 168.
                scanPeriod = scanPeriod*24;
                scan = new Scan()
                        .withPeriodicScan(cursor.getInt(cursor.getColumnIndex("autoscan")) == 1)
                        .withScanType(cursor.getInt(cursor.getColumnIndex("scantype")))
                        .withScanInterval(scanPeriod)
                        .withAutoScan(cursor.getInt(cursor.getColumnIndex("oninstall")) == 1)
                        .withScanOnLowBattery(!(cursor.getInt(cursor.getColumnIndex("batterysaver")) == 1))
                        .withScanOnCharging(cursor.getInt(cursor.getColumnIndex("pluggedonly")) == 1)
                ;
            }
            cursor.close();
        }
        return scan;
    }

    public void write(SQLiteDatabase db, String profile) {
        // Max(id) reuses the existing row's id so the replace overwrites it, and autoupdate,
        // updateperiod and updateonlywlan are carried over. If no row exists, the aggregate still
        // yields one row whose id and carried columns are NULL.
        SQLiteStatement stmt = db.compileStatement("INSERT OR REPLACE INTO scanconfig SELECT Max(id), ?, ?, ?, ?, ?, ?, ?, ?, autoupdate, updateperiod, updateonlywlan FROM scanconfig WHERE configuration = ?");
        Integer scanInterval = scan.getScanInterval();

        // Integer division back to days: 168 gives 7 and is kept, while 100 gives 4, which is not
        // an allowed period and falls back to 7.
        scanInterval = scanInterval / 24;
        if (!Check.whether(scanInterval).isIn(new Integer[]{1, 3, 7, 14, 30}))
            scanInterval = 7; // Reset to 7 days scan

        stmt.bindString(1, profile);
        // The second column, named permissions in UpdateProxy's statement, is always written as
        // 15.
        stmt.bindLong(2, 15);
        stmt.bindLong(3, scan.getPeriodicScan() ? 1 : 0);
        stmt.bindLong(4, scanInterval);
        stmt.bindLong(5, scan.getScanType());
        stmt.bindLong(6, scan.getAutoScan() ? 1 : 0);
        // Stored inverted to match read's handling of batterysaver.
        stmt.bindLong(7, !scan.getScanOnLowBattery() ? 1 : 0);
        stmt.bindLong(8, scan.getScanOnCharging() ? 1 : 0);
        stmt.bindString(9, profile);

        stmt.executeInsert();
    }

    public static Scan readCurrent(Context context) {
        MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
        return new Scan()
                .withPeriodicScan(msp.isPeriodicScan())
                .withScanType(msp.getPeriodicScanType())
                .withScanInterval(msp.getPeriodicScanIntervalDays())
                .withAutoScan(msp.isScanAppOnInstall())
                .withScanOnLowBattery(!msp.skipOnBatteryLow())
                .withScanOnCharging(msp.scanOnPowerConnected())
         ;
    }

    public void writeCurrent(Context context) {
        // A null scan leaves the preferences unchanged.
        if (scan != null) {
            MobileSecurityPreferences msp = new MobileSecurityPreferences(context);
            msp.setSkipOnBatteryLow(!scan.getScanOnLowBattery());
            msp.setScanOnPowerConnected(scan.getScanOnCharging());
            msp.setScanAppOnInstall(scan.getAutoScan());
            msp.setPeriodicScanInterval(String.valueOf(scan.getScanInterval()), context);
            msp.setPeriodicScan(scan.getPeriodicScan());
            msp.setPeriodicScanType(scan.getScanType());
        }

    }
}
