/*
 * Stores a received app-lock configuration. write() converts the password, upserts the profile's
 * row in applockconfig and then calls writeApps on the same open database. writeApps deletes all
 * protectedapps rows of the profile and inserts one row per non-null item, deriving each lock mode
 * from the configured mode and the item's protected flag. Both steps run inside one try block, so
 * a failure in either is only logged, and the database is closed afterwards.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.activities.applock.LockedApp;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.App;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.app.Config;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.app.Item;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * This class handles the applock settings
 * 
 */
public class AppProxy
{

    /**
     * the {@link App} object containing all relevant data
     */
    App app;

    /**
     * a {@link Context} to write into the database
     */
    Context context;

    /**
     * Constructor
     * 
     * @param context
     *            the {@link Context} to write into the database
     * @param app
     *            the {@link App} object containing all relevant data
     */
    public AppProxy(Context context, App app)
    {
        this.app = app;
        this.context = context;
    }

    /**
     * writes all applock settings into the database
     */
    public void write()
    {
        // Beyond a non-null App, write() needs getConfig() to return a config whose enabled flag
        // is set, since getEnabled() is used directly as a boolean.
        if (app != null)
        {
            Integer profileId = app.getProfileId();
            // A fixed version value that is written unchanged into the row.
            Integer version = 0x200;
            int isEnabled = app.getConfig().getEnabled() ? 1 : 0;
            String password = app.getConfig().getPassword();
            String passwordRecoveryMail = app.getConfig().getPasswordRecoveryMail();
            Integer mode = app.getConfig().getMode();
            // As with the anti-theft PIN, a present password is decoded with RC4Coding using the
            // fixed key argument and re-encoded by MyUtil.encryptAndEncode before it is stored.
            if (password != null)
            {
                RC4Coding rc = new RC4Coding();
                String uncrypted = rc.Decode(password, -1603027033);
                password = MyUtil.encryptAndEncode(uncrypted);
            }

            // password and recovery mail are bound as parameters
            String sql = "INSERT OR REPLACE INTO applockconfig SELECT MAX(id), '" + profileId + "', " + version
                    + ", " + isEnabled + ", " + mode + ", 0, ?, ?"
                    + ", 1, null, null FROM applockconfig WHERE configuration = '" + profileId + "'";

            SQLiteDatabase db = DatabaseHelper.getDatabase(context, "AP.write");
           
                try
                {
                    // MAX(id) over this profile's rows makes INSERT OR REPLACE overwrite the
                    // existing row. Besides the enabled flag and mode, the row gets 0, the two
                    // bound values, 1 and two NULLs in fixed column order, so the value count has
                    // to match the applockconfig columns.
                    SQLiteStatement st = db.compileStatement(sql);
                    st.bindString(1, String.valueOf(password));
                    // The recovery mail may be null and is then bound as SQL NULL.
                    if (passwordRecoveryMail == null) st.bindNull(2); else st.bindString(2, passwordRecoveryMail);
                    st.executeInsert();
                    // The app list is written only after the config row was inserted; an exception
                    // from writeApps lands in the same catch and is only logged.
                    writeApps(db);

                }
                catch (Exception e)
                {
                    MyLog.d("Statement " + sql + " caused an exception");
                }
            
            // Closed after the try/catch, so this also happens when the insert or writeApps
            // failed.
            DatabaseHelper.close("AP.write");
        }
    }

    /**
     * writes the applock table into database
     */
    public void writeApps(SQLiteDatabase db)
    {
        // writeApps works on the caller's open database and does not close it. The profile id,
        // turned into text (for example 7 becomes "7"), is the configuration key of every row.
        String configuration = app.getProfileId() + "";

        // The configured mode is inverted before it is compared with Config.Modes.WHITELIST: mode
        // 0 gives 1 and mode 1 gives 0. The cast unboxes the Integer, so the mode must not be
        // null.
        int flip = 1 - (int) app.getConfig().getMode();

        // Compiled once and reused for every item; each pass rebinds all six parameters, so no
        // value carries over from the previous item.
        SQLiteStatement st = db.compileStatement(
                "INSERT INTO protectedapps (configuration,name,identifier,permissions,lockmode,hashcode) VALUES (?,?,?,?,?,?)");
        // All existing rows of this profile are removed before inserting, so afterwards the table
        // holds exactly the received items. A null item list leaves the profile with no rows.
        db.execSQL("DELETE FROM protectedapps WHERE configuration = ?", new String[]
        { configuration });

        if (app.getItems() != null)
        {

            for (Item currentItem : app.getItems())
            {
                if (currentItem != null)
                {

                    // getProtected() is unboxed into a boolean, so every item needs a protected
                    // flag.
                    boolean isProtected = currentItem.getProtected();
                    Integer hashcode = currentItem.getHashCode();

                    Integer mode = 0;

                    // When flip equals WHITELIST, a protected item gets LOCKED and any other item
                    // gets DENIED. Otherwise every item is GRANTED, and protected items also get
                    // the LOCKED bit ORed in.
                    if (flip == Config.Modes.WHITELIST)
                    {
                        mode = isProtected ? LockedApp.LOCKED
                                : LockedApp.DENIED;
                    }
                    else
                    {
                        mode = isProtected ? LockedApp.GRANTED | LockedApp.LOCKED
                                : LockedApp.GRANTED;
                    }

                    try
                    {
                        st.bindString(1, configuration + "");
                        st.bindString(2, currentItem.getName());
                        st.bindString(3, currentItem.getIdentifier());
                        // Every row gets the same ALLOW_REQUEST permission, and the hash code
                        // column is NULL when the item has none.
                        st.bindLong(4, (long) LockedApp.ALLOW_REQUEST);
                        st.bindLong(5, (long) mode);

                        if (hashcode == null)
                            st.bindNull(6);
                        else
                            st.bindLong(6, (long) hashcode);

                        st.executeInsert();
                    }
                    catch (Exception e)
                    {
                        // A failing item is logged and skipped, and the loop carries on with the
                        // next item.
                        MyLog.d("Statement " + "INSERT INTO protectedapps (configuration,name,identifier,permissions,lockmode,hashcode) VALUES (?,?,?,?,?,?)"
                                + " caused an exception" + e);
                    }

                }
            }
        }

    }
}
