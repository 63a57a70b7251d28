/*
 * Holds the reaction configured for a policy (target wifi, encryption requirement, profile id,
 * phone type) and carries it out. The row is loaded from mdmpolicyreaction_item by policy id and
 * saved with the same Max(id) upsert used by the other policy tables. triggerDevicePolicyReaction
 * picks the reactions for a trigger code. The wifi, profile, camera and encryption reactions then
 * act through WifiManager, ProfileSelector and DevicePolicyManager, using the DevAdminReceiver
 * component. The camera and encryption reactions reload DevicePolicyItems for the same policyId,
 * so loadDevicePolicyReactionItemFromDB should run first.
 */
package de.melteza.mobilesecurity.mdm;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.ProfileSelector;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.receiver.DevAdminReceiver;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

public class DevicePolicyReactionItem
{
    // ReactionItemNames
    public static final String REACTION_ITEM_NAME_WIFI = "wifi";
    public static final String REACTION_ITEM_NAME_PROFILE = "profile";

    // Severity
    public static final int REACTION_ITEM_SEVERITY_REQUIRED = 0x01;
    public static final int REACTION_ITEM_SEVERITY_ALLOWED = 0x00;
    public static final int REACTION_ITEM_SEVERITY_PROHIBITED = 0x02;

    Context context;

    private int policyId;
    private int phoneType;
    private boolean requireEncryption;
    /**
     * Compared without surrounding quotes in connectToWifi, and handed unchanged to the disconnect
     * helper.
     */
    private String wlanSsid;
    private String wlanPassword;
    private int wlanEncryption;
    private long profileId;

    public DevicePolicyReactionItem(Context context)
    {
        this.context = context;
    }

    public int getPolicyId()
    {
        return policyId;
    }

    public void setPolicyId(int policyID)
    {
        this.policyId = policyID;
    }

    public int getPhoneType()
    {
        return phoneType;
    }

    public void setPhoneType(int phoneType)
    {
        this.phoneType = phoneType;
    }

    public boolean getRequireEncryption()
    {
        return requireEncryption;
    }

    public void setRequireEncryption(boolean requireEncryption)
    {
        this.requireEncryption = requireEncryption;
    }

    public String getWlanSsid()
    {
        return wlanSsid;
    }

    public void setWlanSsid(String wlanSSID)
    {
        this.wlanSsid = wlanSSID;
    }

    public String getWlanPassword()
    {
        return wlanPassword;
    }

    public void setWlanPassword(String wlanPassword)
    {
        this.wlanPassword = wlanPassword;
    }

    public int getWlanEncryption()
    {
        return wlanEncryption;
    }

    public void setWlanEncryption(int wlanEncryption)
    {
        this.wlanEncryption = wlanEncryption;
    }

    public long getProfileId()
    {
        return profileId;
    }

    public void setProfileId(long profileID)
    {
        this.profileId = profileID;
    }

    // loadDevicePolicyReactionItemFromDB
    public void loadDevicePolicyReactionItemFromDB(int policyID)
    {
        SQLiteDatabase database = null;
        Cursor cursor = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "loadDevicePolicyReactionItemFromDB");
            cursor = database.rawQuery("SELECT * FROM mdmpolicyreaction_item WHERE policy_id = ?", new String[]{String.valueOf(policyID)});

            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    setPolicyId(cursor.getInt(cursor.getColumnIndex("policy_id")));
                    setPhoneType(cursor.getInt(cursor.getColumnIndex("phone_type")));
                    setRequireEncryption((cursor.getInt(cursor.getColumnIndex("require_encryption")) != 0));
                    setWlanSsid(cursor.getString(cursor.getColumnIndex("wlan_ssid")));
                    setWlanPassword(cursor.getString(cursor.getColumnIndex("wlan_password")));
                    setWlanEncryption(cursor.getInt(cursor.getColumnIndex("wlan_encryption")));
                    setProfileId(cursor.getInt(cursor.getColumnIndex("profile_id")));
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing loadDevicePolicyReactionItemFromDB(): " + e);
        }
        finally
        {
            DatabaseHelper.close("loadDevicePolicyReactionItemFromDB");
        }
    }

    public void saveDevicePolicyReactionItem()
    {
        final int requireEncryption = (this.requireEncryption) ? 1 : 0;

        // Same upsert pattern as the other tables: Max(id) over the rows with this policy_id picks
        // the row to replace. The two text columns, SSID and password, are bound as parameters 1
        // and 2, while the integers are written into the SQL text. Example: policy 4, phone type
        // 1, encryption required, encryption type 2 and profile 9 at existing id 6 gives SELECT 6,
        // 4, 1, 1, ?, ?, 2, 9.
        final String query = "INSERT OR REPLACE INTO "
                + "mdmpolicyreaction_item"
                + " SELECT "
                + "Max(id), " + this.policyId + ", "
                + this.phoneType + ", "
                + requireEncryption + ", "
                + "?, "
                + "?, "
                + this.wlanEncryption + ", " + this.profileId
                + " FROM mdmpolicyreaction_item" + " WHERE policy_id = " + this.policyId;

        SQLiteDatabase database = null;

        try
        {
            database = DatabaseHelper.getDatabase(this.context, "saveDevicePolicyReactionItem");
            SQLiteStatement statement = database.compileStatement(query);
            // A null SSID or password is stored as the text "null" through String.valueOf.
            statement.bindString(1, String.valueOf(this.wlanSsid));
            statement.bindString(2, String.valueOf(this.wlanPassword));
            statement.executeInsert();
        }
        catch (Exception e)
        {
            MyLog.d("Exception while executing saveDevicePolicyReactionItem(): " + e);
        }
        finally
        {
            DatabaseHelper.close("saveDevicePolicyReactionItem");
        }
    }

    // triggerDevicePolicyReaction
    public void triggerDevicePolicyReaction(boolean checkResult, int triggerAction)
    {
        // A profile change runs all four reactions, profile first. MMS and wifi changes only
        // re-evaluate wifi. The private-profile trigger forces a passing wifi check and also sets
        // the camera. Unknown codes do nothing.
        if (triggerAction == DevicePolicy.TRIGGER_ACTION_PROFILE_CHANGE)
        {
            // profileId is passed as text, so 0 becomes "0" and still reaches ProfileSelector;
            // triggerProfileReaction only skips an empty string.
            triggerProfileReaction(String.valueOf(profileId));
            triggerWifiReaction(checkResult, false);
            triggerCameraReaction();
            triggerEncryptionReaction();
        }
        else if (triggerAction == DevicePolicy.TRIGGER_ACTION_MMS_CHANGE)
        {
            triggerWifiReaction(checkResult, false);
        }
         else if (triggerAction == DevicePolicy.TRIGGER_ACTION_WIFI_CHANGE)
        {
            triggerWifiReaction(checkResult, false);
        }
         else if (triggerAction == DevicePolicy.TRIGGER_ACTION_PRIVATE_PROFILE)
        {
            // Passing true keeps the wifi reaction out of its failure branch. With the stored
            // profile type private it disconnects; otherwise it connects to wlanSsid.
            triggerWifiReaction(true, false);
            triggerCameraReaction();
        }
    }

    /**
     * A failed check always disconnects. A passed check disconnects while the stored profile type
     * is private and otherwise connects to wlanSsid. screenLockAndRoot is only forwarded to
     * MyUtil.disconnectFromWifi.
     */
    public void triggerWifiReaction(boolean checkResult, boolean screenLockAndRoot)
    {
        if (!checkResult)
        {
            MyUtil.disconnectFromWifi(context, wlanSsid, screenLockAndRoot);
        }
        else
        {
            // trigger disconnect when private profile is on
            if (new MobileSecurityPreferences(context).getProfileType() == Profile.Types.PRIVATE.intValue())
                MyUtil.disconnectFromWifi(context, wlanSsid, screenLockAndRoot);
            else // normal state
                connectToWifi(context, wlanSsid);
        }
    }

    /**
     * Quotes are stripped from both SSIDs before comparing, because Android reports them wrapped
     * in double quotes; for example, "\"Office\"" then equals "Office". Nothing happens if the
     * target is null or already connected. Only the first configured network with that name is
     * enabled, and passing true to enableNetwork also disables the other networks.
     */
    public static void connectToWifi(Context context, String reactionWifiName)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        String currentConnectedWifiSsid = "";
        // getSSID can return null. The empty default then differs from any non-empty target, so
        // the search runs.
        if (connectionInfo != null && connectionInfo.getSSID() != null)
            currentConnectedWifiSsid = connectionInfo.getSSID();
        currentConnectedWifiSsid = currentConnectedWifiSsid.replace("\"", "");

        if ((reactionWifiName != null) && (!reactionWifiName.equals(currentConnectedWifiSsid)))
        {
            for (WifiConfiguration wifi : MyUtil.getEmptyIfNull(wifiManager.getConfiguredNetworks()))
            {
                String knownWifi = wifi.SSID;
                if ((knownWifi != null) && (reactionWifiName.equals(knownWifi.replace("\"", ""))))
                {
                    int netID = wifi.networkId;
                    // A networkId of -1 means the configuration has no id yet, so it is added
                    // first to obtain one.
                    if (netID == -1)
                        netID = wifiManager.addNetwork(wifi);

                    wifiManager.enableNetwork(netID, true);
                    break;
                }
            }
        }
    }

    // triggerProfileReaction
    public void triggerProfileReaction(String profileID)
    {
        // Skips only the empty string. When called from triggerDevicePolicyReaction, the id comes
        // from String.valueOf of a long and is never empty.
        if (!"".equals(profileID))
        {
            ProfileSelector profileSelector = new ProfileSelector(this.context);
            profileSelector.apply(profileID);
        }
    }

    public void triggerCameraReaction()
    {
        boolean cameraDisabled;
        DevicePolicyItems devicePolicyItems = new DevicePolicyItems(this.context);
        devicePolicyItems.loadPolicyItemsFromDB(this.policyId);
        // The camera is disabled only when the stored profile type is corporate and the policy
        // forbids the camera. Every other case re-enables it; for example, a private profile with
        // the camera forbidden gives false.
        cameraDisabled = ((new MobileSecurityPreferences(context)).getProfileType() == Profile.Types.CORPORATE.intValue() && !devicePolicyItems
                .isCameraAllowed());

        setCameraState(context, cameraDisabled);
    }

    public static void setCameraState(Context context, boolean cameraDisabled)
    {
        ComponentName deviceAdmin = new ComponentName(context, DevAdminReceiver.class);
        // The admin state is appended to this text, and it is written out only on the mismatch or
        // no-admin paths.
        String logString = "GDATA CAMERA setCameraState(" + cameraDisabled + ") GDATA CAMERA SDK INT (" + android.os.Build.VERSION.SDK_INT + ")";

        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm.isAdminActive(deviceAdmin))
        {
            logString += " GDATA CAMERA ADMIN ACTIVE true";

            dpm.setCameraDisabled(deviceAdmin, cameraDisabled);

            // Reads the setting back; a value that differs from the requested one means the call
            // had no effect, and it is logged.
            if (dpm.getCameraDisabled(deviceAdmin) != cameraDisabled)
            {
                logIfEnabled(context, logString);
            }
        }
        else
        {
            logString += " GDATA CAMERA ADMIN ACTIVE false";

            logIfEnabled(context, logString);
            // Without an active admin the camera cannot be changed, so a failure report is always
            // added, in addition to the optional detail log.
            addSetCameraStateReport(context);
        }
    }

    private static void logIfEnabled(Context context, String logString)
    {
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);

        // Detailed logging goes to MyLog and the log table only when the MMS log-details
        // preference is on.
        if (prefs.getMMSLogDetails())
        {
            MyLog.d(logString);
            WatcherService.insertLogEntry(context, 42, logString, true, 1);
        }
    }

    @SuppressLint("NewApi")
    public void triggerEncryptionReaction()
    {
        ComponentName deviceAdmin = new ComponentName(context, DevAdminReceiver.class);
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        DevicePolicyItems devicePolicyItems = new DevicePolicyItems(this.context);

        devicePolicyItems.loadPolicyItemsFromDB(this.policyId);

        // Nothing happens unless the reaction requires encryption and the app is an active device
        // admin.
        if ((this.requireEncryption) && (dpm.isAdminActive(deviceAdmin)))
        {
            // API level check (storage encryption is supported from API level 11)
            if (Build.VERSION.SDK_INT >= 11)
            {
                int encryptionStatus = dpm.getStorageEncryptionStatus();

                // Encryption that is already running or active is left alone; any other status,
                // including unsupported, continues.
                if ((encryptionStatus != DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING)
                        && (encryptionStatus != DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE))
                {
                    MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);

                    // check if last admin redirect was more than 24 hours ago
                    if (System.currentTimeMillis() - prefs.getLastDeviceAdminRedirect() > 24 * 60 * 60 * 1000L)
                    {
                        // check if the device has already come up with a sufficient password
                        if (dpm.isActivePasswordSufficient())
                        {
                            // The timestamp is stored before the activity starts, so another call
                            // within 24 hours does nothing even if the user leaves that screen. If
                            // the password is not sufficient, no timestamp is stored and the next
                            // call tries again.
                            prefs.setLastDeviceAdminRedirect(System.currentTimeMillis());

                            // set storage encryption and request start of encryption via ACTION_START_ENCRYPTION
                            dpm.setStorageEncryption(deviceAdmin, this.requireEncryption);
                            Intent intent = new Intent(DevicePolicyManager.ACTION_START_ENCRYPTION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context
                            // that may not be an activity.
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public void addStorageEncryptionReport()
    {
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(context);

        // Reports at most once every 12 hours, and stops for good once success has been recorded.
        if ((!prefs.getEncryptionSuccess()) && (this.requireEncryption))
        {
            if (Build.VERSION.SDK_INT >= 11)
            {
                if (System.currentTimeMillis() - prefs.getLastEncryptionLog() > 12 * 60 * 60 * 1000L)
                {
                    // Checks only if a redirect happened after the last report and at least a
                    // minute ago, or if an earlier report exists and is over 24 hours old.
                    // Example: no report yet (0) and a redirect 2 minutes ago satisfies the first
                    // clause. With neither a redirect nor a report, both clauses fail and nothing
                    // is logged.
                    if (((prefs.getLastDeviceAdminRedirect() > prefs.getLastEncryptionLog()) && (System.currentTimeMillis() > prefs.getLastDeviceAdminRedirect() + 1000L * 60))
                            || (prefs.getLastEncryptionLog() != 0 && System.currentTimeMillis() - prefs.getLastEncryptionLog() > 1000L * 60 * 60 * 24))
                    {
                        int encryptionStatus = dpm.getStorageEncryptionStatus();

                        if ((encryptionStatus != DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING)
                                && (encryptionStatus != DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE))
                        {
                            // Add message to log db entry
                            prefs.setLastEncryptionLog(System.currentTimeMillis());
                            String logString = context.getString(R.string.ReportEncryptionFailed);
                            WatcherService.insertLogEntry(context, 30, logString, true, 1);
                        }
                        else
                        {
                            // Once this is set, the outer check skips all further reports.
                            prefs.setEncryptionSuccess(true);
                            // Add message to log db entry
                            String logString = context.getString(R.string.ReportEncryptionSuccess);
                            WatcherService.insertLogEntry(context, 31, logString, false, 1);
                        }
                    }
                }
            }
        }
    }

    public static void addRootedDeviceReport(Context context)
    {
        // Add message to log db entry
        String logString = context.getString(R.string.ReportDeviceRooted);
        WatcherService.insertLogEntry(context, 32, logString, true, 1);
    }

    /**
     * Called by setCameraState when the app is not an active device admin.
     */
    public static void addSetCameraStateReport(Context context)
    {
        // Add message to log db entry
        String logString = context.getString(R.string.SetCameraStateOperationFailed);
        WatcherService.insertLogEntry(context, 42, logString, true, 1);
    }
}
