/*
 * Holds one MDM policy record (id, profile name, etag) and runs the compliance check for it.
 * Records are read from and written to the mdmpolicies table through DatabaseHelper, and each
 * method opens and closes its own tagged handle. checkPolicy is the entry point: isCompliant loads
 * the DevicePolicyItems for policyId and asks DeviceConditions whether the device is rooted. A
 * DevicePolicyReactionItem loaded for the same id then runs either the non-compliant path (wifi
 * disconnect, report, lock) or the normal reaction for the trigger. policyId must be set by
 * setPolicyID or loadPolicyFromDB before checking.
 */
package de.melteza.mobilesecurity.mdm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.receiver.SMSReceiver;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;

public class DevicePolicy
{
    public static final String POLICY_NAME_PREFIX = "POLICY";
    public static final int POLICY_ID = 5;

    // Trigger
    public static final int TRIGGER_ACTION_WIFI_CHANGE = 1;
    public static final int TRIGGER_ACTION_PROFILE_CHANGE = 2;
    public static final int TRIGGER_ACTION_MMS_CHANGE = 3;
    public static final int TRIGGER_ACTION_PRIVATE_PROFILE = 4;

    Context context;

    private int policyId;
    private String profileName;
    private String eTag;

    public DevicePolicy(Context context)
    {
        this.context = context;
    }

    public int getPolicyID()
    {
        return policyId;
    }

    public void setPolicyID(int policyID)
    {
        this.policyId = policyID;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    public String getETag()
    {
        return eTag;
    }

    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    /**
     * Builds one object per row of mdmpolicies, in cursor order. On an exception the rows read so
     * far are returned, so an empty list means either no rows or a failed open.
     */
    public static ArrayList<DevicePolicy> getArrayListDevicePolicies(Context context)
    {
        ArrayList<DevicePolicy> devicePolicyList = new ArrayList<DevicePolicy>();

        SQLiteDatabase database = null;
        Cursor cursor = null;

        try
        {
            database = DatabaseHelper.getDatabase(context, "DevicePolicy");

            cursor = database.rawQuery("SELECT * FROM mdmpolicies", null);

            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    DevicePolicy devicePolicy = new DevicePolicy(context);
                    devicePolicy.setPolicyID(cursor.getInt(cursor.getColumnIndex("policy_id")));
                    devicePolicy.setProfileName(cursor.getString(cursor.getColumnIndex("profile_name")));
                    devicePolicy.setETag(cursor.getString(cursor.getColumnIndex("etag")));

                    devicePolicyList.add(devicePolicy);
                }

                cursor.close();
            }
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing getArrayListDevicePolicies(): " + e);
        }
        finally
        {
            // Closes under the same tag string that was given to getDatabase above.
            DatabaseHelper.close("DevicePolicy");
        }

        return devicePolicyList;
    }

    /**
     * Copies the first matching row into this object. If no row has the id, the fields keep their
     * previous values, so a fresh object stays at 0 and null.
     */
    public void loadPolicyFromDB(int policyID)
    {
        SQLiteDatabase database = null;
        Cursor cursor = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "loadPolicyFromDB");

            cursor = database.rawQuery("SELECT * FROM mdmpolicies WHERE policy_id = ?", new String[]{String.valueOf(policyID)});

            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    setPolicyID(cursor.getInt(cursor.getColumnIndex("policy_id")));
                    setProfileName(cursor.getString(cursor.getColumnIndex("profile_name")));
                    setETag(cursor.getString(cursor.getColumnIndex("etag")));
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing loadPolicyFromDB(): " + e);
        }
        finally
        {
            DatabaseHelper.close("loadPolicyFromDB");
        }
    }


    public void savePolicy()
    {
        // Upsert keyed on the existing row id: Max(id) over the rows with this policy_id picks the
        // row to replace. With no such row, the aggregate still yields one row whose id is NULL.
        // No column list is given, so the values follow the table's column order. Example: policy
        // 7 stored at id 3 gives SELECT 3, 7, ?, ?, which replaces row 3.
        final String query = "INSERT OR REPLACE INTO " + "mdmpolicies" + " SELECT "
                + "Max(id), " + this.policyId + ", ?, ?"
                + " FROM mdmpolicies" + " WHERE policy_id = " + this.policyId;

        SQLiteDatabase database = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "savePolicy");
            SQLiteStatement statement = database.compileStatement(query);
            // String.valueOf turns a null field into the text "null", so bindString never receives
            // null.
            statement.bindString(1, String.valueOf(this.profileName));
            statement.bindString(2, String.valueOf(this.eTag));
            statement.executeInsert();
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing savePolicy(): " + e);
        }
        finally
        {
            DatabaseHelper.close("savePolicy");
        }
    }

    // isCompliant
    private boolean isCompliant()
    {
        // Only the root rule is evaluated. If no item row exists for the policy, rootAllowed stays
        // false, so any rooted device fails the check.
        DeviceConditions deviceConditions = new DeviceConditions(context);
        DevicePolicyItems policyItems = new DevicePolicyItems(context);

        policyItems.loadPolicyItemsFromDB(this.policyId);

        // Check wether root is not allowed but device is rooted.
        if (deviceConditions.isDeviceRooted() && policyItems.isRootAllowed() == false)
            return false;

        return true;
    }

    public void checkPolicy(int triggerAction)
    {
        boolean compliant = isCompliant();
        DevicePolicyReactionItem devicePolicyReactionItem = new DevicePolicyReactionItem(context);
        devicePolicyReactionItem.loadDevicePolicyReactionItemFromDB(this.policyId);

        if (!compliant)
        {
            // The second argument, true, is forwarded as the screen-lock-and-root flag to the wifi
            // disconnect helper.
            devicePolicyReactionItem.triggerWifiReaction(compliant, true);
            // Add message to log db entry
            DevicePolicyReactionItem.addRootedDeviceReport(context);

            // lock the phone unless running on an emulator
            String passwordResetNumber = new MobileSecurityPreferences(context).getRemotePasswordResetSender();
            // The lock is sent using the number stored as the remote password reset sender.
            if (!"google_sdk".equals(android.os.Build.PRODUCT) && !"sdk".equals(android.os.Build.PRODUCT))
                SMSReceiver.lockPhone(context, passwordResetNumber);
        }
        else
        // phone is compliant
        {
            // Compliant devices get the reaction chosen by triggerAction; the compliance result
            // passed on is always true here.
            devicePolicyReactionItem.triggerDevicePolicyReaction(compliant, triggerAction);
        }
    }
}
