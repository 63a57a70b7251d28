/*
 * Holds the rule set for one policy (root, minimum OS level, password strength and several allowed
 * flags), stored in one row of mdmpolicyitems keyed by policy_id. loadPolicyItemsFromDB fills the
 * fields from the first matching row and turns integer columns into booleans. savePolicyItems
 * writes all fields back in one INSERT OR REPLACE. DevicePolicy.isCompliant reads rootAllowed and
 * DevicePolicyReactionItem reads cameraAllowed after a load. Each call opens and closes its own
 * database handle through DatabaseHelper.
 */
package de.melteza.mobilesecurity.mdm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MyLog;

public class DevicePolicyItems
{
    /**
     * The fields stay at 0 and false until a load or the setters fill them. A load that finds no
     * row leaves them unchanged, which means "not allowed" for every flag.
     */
    private int policyId;
    private boolean rootAllowed;
    private int minimumOsVersion;
    private int passwordStrength;
    private boolean cameraAllowed;
    private boolean clipboardAllowed;
    private boolean factoryResetAllowed;
    private boolean microphoneAllowed;
    private boolean mockLocationsAllowed;
    private boolean usbMediaPlayerAllowed;

    Context context;

    /**
     * The context is only used to open the database in the load and save methods.
     */
    public DevicePolicyItems(Context context)
    {
        this.context = context;
    }

    public int getPolicyID()
    {
        return policyId;
    }

    public void setPolicyID(int policyId)
    {
        this.policyId = policyId;
    }

    public boolean isRootAllowed()
    {
        return rootAllowed;
    }

    public void setRootAllowed(boolean rootAllowed)
    {
        this.rootAllowed = rootAllowed;
    }

    public int getMinimumOSVersion()
    {
        return minimumOsVersion;
    }

    public void setMinimumOSVersion(int minimumOSVersion)
    {
        this.minimumOsVersion = minimumOSVersion;
    }

    public int getPasswordStrength()
    {
        return passwordStrength;
    }

    public void setPasswordStrength(int passwordStrength)
    {
        this.passwordStrength = passwordStrength;
    }

    public boolean isCameraAllowed()
    {
        return cameraAllowed;
    }

    public void setCameraAllowed(boolean cameraAllowed)
    {
        this.cameraAllowed = cameraAllowed;
    }

    public boolean isClipboardAllowed()
    {
        return clipboardAllowed;
    }

    public void setClipboardAllowed(boolean clipboardAllowed)
    {
        this.clipboardAllowed = clipboardAllowed;
    }

    public boolean isFactoryResetAllowed()
    {
        return factoryResetAllowed;
    }

    public void setFactoryResetAllowed(boolean factoryResetAllowed)
    {
        this.factoryResetAllowed = factoryResetAllowed;
    }

    public boolean isMicrophoneAllowed()
    {
        return microphoneAllowed;
    }

    public void setMicrophoneAllowed(boolean microphoneAllowed)
    {
        this.microphoneAllowed = microphoneAllowed;
    }

    public boolean isMockLocationsAllowed()
    {
        return mockLocationsAllowed;
    }

    public void setMockLocationsAllowed(boolean mockLocationsAllowed)
    {
        this.mockLocationsAllowed = mockLocationsAllowed;
    }

    public boolean isUsbMediaPlayerAllowed()
    {
        return usbMediaPlayerAllowed;
    }

    public void setUsbMediaPlayerAllowed(boolean usbMediaPlayerAllowed)
    {
        this.usbMediaPlayerAllowed = usbMediaPlayerAllowed;
    }

    // loadPolicyItemsFromDB
    public void loadPolicyItemsFromDB(int policyID)
    {
        SQLiteDatabase database = null;
        Cursor cursor = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "loadPolicyItemsFromDB");
            // If several rows share the id, only the first one returned is read.
            cursor = database.rawQuery("SELECT * FROM mdmpolicyitems WHERE policy_id = ?", new String[]{String.valueOf(policyID)});

            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    setPolicyID(cursor.getInt(cursor.getColumnIndex("policy_id")));
                    // Any non-zero integer means allowed. 0, or SQL NULL (which Android's SQLite
                    // cursor reads as 0), means not allowed.
                    setRootAllowed((cursor.getInt(cursor.getColumnIndex("root_allowed")) != 0));
                    // Stored and restored as a plain integer; no comparison against the running OS
                    // is made in this class.
                    setMinimumOSVersion(cursor.getInt(cursor.getColumnIndex("minimum_os_version")));
                    setPasswordStrength(cursor.getInt(cursor.getColumnIndex("password_strength")));
                    setCameraAllowed((cursor.getInt(cursor.getColumnIndex("camera_allowed")) != 0));
                    setClipboardAllowed((cursor.getInt(cursor.getColumnIndex("clipboard_allowed")) != 0));
                    setFactoryResetAllowed((cursor.getInt(cursor.getColumnIndex("factory_reset_allowed")) != 0));
                    setMicrophoneAllowed((cursor.getInt(cursor.getColumnIndex("microphone_allowed")) != 0));
                    setMockLocationsAllowed((cursor.getInt(cursor.getColumnIndex("mock_locations_allowed")) != 0));
                    setUsbMediaPlayerAllowed((cursor.getInt(cursor.getColumnIndex("usb_mediaplayer_allowed")) != 0));
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            // Errors are only logged, so a failed load looks the same to callers as a missing row.
            MyLog.d("Exception while executing loadPolicyItemsFromDB(): " + e);
        }
        finally
        {
            DatabaseHelper.close("loadPolicyItemsFromDB");
        }
    }

    public void savePolicyItems()
    {
        // Booleans are stored as 1 or 0, matching the non-zero test in the loader.
        final int rootAllowed = (this.rootAllowed) ? 1 : 0;
        final int cameraAllowed = (this.cameraAllowed) ? 1 : 0;
        final int clipboardAllowed = (this.clipboardAllowed) ? 1 : 0;
        final int factoryResetAllowed = (this.factoryResetAllowed) ? 1 : 0;
        final int microphoneAllowed = (this.microphoneAllowed) ? 1 : 0;
        final int mockLocationsAllowed = (this.mockLocationsAllowed) ? 1 : 0;
        final int usbMediaPlayerAllowed = (this.usbMediaPlayerAllowed) ? 1 : 0;

        // All values are integers concatenated into the SQL, so nothing is bound. With no column
        // list, the SELECT order must match the table's column order. Max(id) reuses the existing
        // row id for this policy_id; with no such row, the single aggregate row carries a NULL id.
        // Example: policy 2 at id 5, root allowed, minimum OS 19, strength 3 and all other flags
        // off gives SELECT 5, 2, 1, 19, 3, 0, 0, 0, 0, 0, 0.
        String query = "INSERT OR REPLACE INTO " + "mdmpolicyitems" + " SELECT " + "Max(id), " + this.policyId + ", "
                + rootAllowed + ", " + this.minimumOsVersion + ", " + this.passwordStrength + ", "
                + cameraAllowed + ", " + clipboardAllowed + ", " + factoryResetAllowed + ", " + microphoneAllowed + ", "
                + mockLocationsAllowed + ", " + usbMediaPlayerAllowed
                + " FROM mdmpolicyitems" + " WHERE policy_id = " + this.policyId;

        SQLiteDatabase database = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "savePolicyItems");
            SQLiteStatement statement = database.compileStatement(query);
            // Exceptions are logged and not rethrown, so the caller cannot tell whether the save
            // succeeded.
            statement.executeInsert();
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing savePolicyItems(): " + e);
        }
        finally
        {
            DatabaseHelper.close("savePolicyItems");
        }
    }
}
