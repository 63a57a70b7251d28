/*
 * Turns a received anti-theft configuration into one row of the antitheftconfig table. write()
 * re-encodes the PIN into the app's stored form and splits the common and SIM-change action bit
 * masks into separate 0/1 columns. It then runs a single INSERT OR REPLACE keyed by the profile
 * id. The context is only used to open and close the database, and nothing happens when the
 * AntiTheft object is null.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.AntiTheft;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.AntiTheft;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.AntiTheft;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * This class handles the anti theft settings
 * 
 */
public class AntiTheftProxy
{

    /**
     * the {@link AntiTheft} object containing all relevant data
     */
    AntiTheft antiTheft;

    /**
     * a {@link Context} to write into the database
     */
    Context context;

    /**
     * Constructor
     * 
     * @param context
     *            the {@link Context} to write into the database
     * @param antiTheft
     *            the {@link AntiTheft} object containing all relevant data
     */
    public AntiTheftProxy(Context context, AntiTheft antiTheft)
    {
        this.antiTheft = antiTheft;
        this.context = context;
    }

    /**
     * writes all antitheft settings into the database
     */
    public void write()
    {
        // Without received data there is nothing to write, and the database is not opened at all.
        if (antiTheft != null)
        {
            Integer profileId = antiTheft.getProfileId();
            // A fixed version value that is written unchanged into every row.
            Integer version = 0x10000;
            String pin = antiTheft.getPassword();
            String recoveryMail = antiTheft.getMail();
            String recoveryPhone = antiTheft.getPhone();
            // Only a present PIN is converted: it is decoded with RC4Coding using the fixed key
            // argument, then passed through MyUtil.encryptAndEncode. A null PIN stays null and is
            // later bound as SQL NULL.
            if (pin != null)
            {
                RC4Coding rc = new RC4Coding();
                String uncrypted = rc.Decode(pin, -1603027033);
                pin = MyUtil.encryptAndEncode(uncrypted);
            }
            // Each action becomes a 0/1 column by testing its bit. For example, a mask with only
            // the LOCATE and LOCK bits set gives locate = 1 and lockDevice = 1, and the other four
            // are 0.
            Integer actions = antiTheft.getCommonAction();
            int locate = (actions & AntiTheft.CommonActions.LOCATE) > 0 ? 1 : 0;
            int wipeData = (actions & AntiTheft.CommonActions.WIPE) > 0 ? 1 : 0;
            int alarm = (actions & AntiTheft.CommonActions.ALARM) > 0 ? 1 : 0;
            int mute = (actions & AntiTheft.CommonActions.MUTE) > 0 ? 1 : 0;
            int lockDevice = (actions & AntiTheft.CommonActions.LOCK) > 0 ? 1 : 0;
            int setPin = (actions & AntiTheft.CommonActions.SET_PASSWORD) > 0 ? 1 : 0;
            // The variable is reused for the SIM-change mask, whose bits are tested against
            // SimChangeActions, not CommonActions.
            actions = antiTheft.getSimChangeAction();
            int simLock = (actions & AntiTheft.SimChangeActions.LOCK) > 0 ? 1 : 0;
            int simProtocol = (actions & AntiTheft.SimChangeActions.LOCATE) > 0 ? 1 : 0;

            // pin, recovery phone and recovery mail are bound as parameters
            String sql = "INSERT OR REPLACE INTO antitheftconfig SELECT MAX(id), '" + profileId + "', " + version
                    + ", " + locate + ", " + wipeData + ", " + alarm + ", " + mute + ", " + lockDevice + ", "
                    + setPin + ", " + simLock + ", " + simProtocol + ",?,?,?"
                    + " FROM antitheftconfig WHERE configuration = '" + profileId + "'";

            // The same tag string is passed to getDatabase here and to close below, pairing the
            // open with its close.
            SQLiteDatabase db = DatabaseHelper.getDatabase(context, "ATP.write");
           
                try
                {
                    // MAX(id) over this profile's rows reuses the existing id, so INSERT OR
                    // REPLACE overwrites that row. If the profile has no row yet, the aggregate
                    // still yields one row, with a NULL id.
                    SQLiteStatement st = db.compileStatement(sql);
                    // Bind indexes follow the three ? placeholders in order: pin, recovery phone,
                    // recovery mail. Null values go through bindNull because bindString rejects
                    // null.
                    if (pin == null) st.bindNull(1); else st.bindString(1, pin);
                    if (recoveryPhone == null) st.bindNull(2); else st.bindString(2, recoveryPhone);
                    if (recoveryMail == null) st.bindNull(3); else st.bindString(3, recoveryMail);
                    st.executeInsert();
                }
                catch (Exception e)
                {
                    // A failure is only logged together with the SQL text, so write() returns
                    // normally and the caller cannot tell that no row was stored.
                    MyLog.d("Statement " + sql + " caused an exception");
                }
           
            // Runs after the try/catch, so the database is closed whether or not the insert
            // succeeded.
            DatabaseHelper.close("ATP.write");
        }
    }
}
