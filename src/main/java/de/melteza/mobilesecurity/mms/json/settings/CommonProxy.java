/*
 * Carries the two sync intervals between a Common object and the app preferences. readCurrent
 * builds a fresh Common from the stored normal and WLAN intervals, and writeCurrent copies the
 * held object's intervals back. write ignores its database and configuration arguments and
 * delegates to writeCurrent with the context given to the constructor.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Common;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class CommonProxy
{

    Common common;

    Context context;

    public CommonProxy(Context context, Common common)
    {
        this.common = common;
        this.context = context;
    }

    public static Common read(SQLiteDatabase db, String configuration)
    {
        return null;
    }

    public void write(SQLiteDatabase db, String configuration)
    {
        writeCurrent(context);
    }

    public static Common readCurrent(Context context)
    {
        Common common = null;
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
        common = new Common().withSyncInterval(prefs.getSyncInterval()).withSyncIntervalWlan(
                prefs.getSyncIntervalWlan());
        return common;
    }

    /**
     * Does nothing when no Common was passed to the constructor, so the preferences keep their
     * current intervals.
     */
    public void writeCurrent(Context context)
    {
        if (common != null)
        {
            MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);
            prefs.setSyncInterval(common.getSyncInterval());
            prefs.setSyncIntervalWlan(common.getSyncIntervalWlan());
        }
    }

}
