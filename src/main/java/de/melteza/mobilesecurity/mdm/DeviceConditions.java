/*
 * Reads device state for policy checks: the OS API level, the password quality and minimum length
 * reported across all admins, airplane mode, and a root heuristic. isDeviceRooted combines four
 * independent probes: a build tag, a file under /system/app, an external command started through
 * Runtime.exec, and a scan of a prop file for ro.secure=0. The only shared state is the Context
 * from the constructor, which the probes reuse for system services. Most probe errors are caught
 * and logged or ignored, and then count as not rooted.
 */
package de.melteza.mobilesecurity.mdm;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import de.melteza.mobilesecurity.receiver.DevAdminReceiver;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DeviceConditions
{
    /**
     * Bit flags (1, 2, 4, 8), so several conditions can be OR-ed into one int; for example, root
     * plus password strength gives 0x05. None of them is read in this class.
     */
    public static final int CONDITION_ROOT_ALLOWED = 0x01;
    public static final int CONDITION_MINIMUM_OS_VERSION = 0x02;
    public static final int CONDITION_PASSWORD_STRENGTH = 0x04;
    public static final int CONDITION_SPECIFIC_WIFI_ALLOWED = 0x08;
    /**
     * Fallback for the airplane-mode lookup: when the setting is absent, 0 makes
     * isAirplaneModeEnabled return false.
     */
    public static final int AIRPLANEMODE_DISABLED = 0x00;

    private Context context;

    public DeviceConditions(Context context)
    {
        this.context = context;
    }

    public int getOSVersion()
    {
        return android.os.Build.VERSION.SDK_INT;
    }

    public int getPasswordQuality()
    {
        DevicePolicyManager mgr = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Passing null as the admin asks for the combined requirement over all active admins
        // rather than one component's own setting.
        int pwQuality = mgr.getPasswordQuality(null);

        return pwQuality;
    }

    public int getPasswordLength()
    {
        DevicePolicyManager mgr = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Same null-admin aggregate as above, here for the minimum password length.
        int pwLength = mgr.getPasswordMinimumLength(null);

        return pwLength;
    }

    /**
     * Uses the context argument rather than the field, and reads the global airplane key through
     * Settings.System. Any non-zero stored value counts as enabled.
     */
    public boolean isAirplaneModeEnabled(Context context)
    {
        return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, AIRPLANEMODE_DISABLED) != 0;
    }

    public boolean isDeviceRooted()
    {
        boolean ret = false;

        // every check is run, even when an earlier one already found root
        boolean suBinary = hasSuBinary();
        boolean testKeys = hasTestKeys();
        boolean superuserApk = hasSuperuserApk();
        boolean insecureProp = hasInsecureProp();

        ret = suBinary || testKeys || superuserApk || insecureProp;

        return ret;
    }

    // hasTestKeys
    private boolean hasTestKeys()
    {
        String tag = android.os.Build.TAGS;

        // Build.TAGS may be null, so it is checked first; a tag string such as
        // "release-keys,test-keys" counts because only containment is tested.
        if (tag != null && tag.contains("test-keys"))
            return true;

        return false;
    }


    // hasSuperuserApk
    private boolean hasSuperuserApk()
    {
        try
        {
            // Only this fixed path is probed; exceptions, for example from file access checks, are
            // swallowed and give false.
            File file = new File("/system/app/Superuser.apk");
            if (file.exists())
            {
                return true;
            }
        }
        catch (Exception e)
        {
        }

        return false;
    }

    // hasSuBinary
    private boolean hasSuBinary()
    {
        DeviceConditions rc = new DeviceConditions(context);
        // Root is assumed whenever the command could be started at all. The lines it prints are
        // not inspected, so even an empty output list counts as rooted.
        return (rc.runCommand(ConnectClickListener.check_su_binary) != null);
    }

    // runCommand
    private ArrayList<String> runCommand(ConnectClickListener command)
    {
        // Returns null only when exec throws. Otherwise it returns the process's stdout lines,
        // possibly empty; a read error ends the list early and is only logged.
        ArrayList<String> response = new ArrayList<String>();

        Runtime run = Runtime.getRuntime();
        Process proc = null;

        try
        {
            proc = run.exec(command.commandLine);
        }
        catch (Exception e)
        {
            proc = null;
        }

        if (proc == null)
            return null;

        InputStream inputstream = proc.getInputStream();

        BufferedReader br = new BufferedReader(new InputStreamReader(inputstream));
        String tmpstr;
        try
        {
            // Blocks until the process closes its output. Each line is logged and kept in order.
            while ((tmpstr = br.readLine()) != null)
            {
                MyLog.d("--> Line received: " + tmpstr);
                response.add(tmpstr);
            }
        }
        catch (Exception e)
        {
            MyLog.d(e.getLocalizedMessage());
        }

        MyLog.d("--> Full response was: " + response);
        return response;
    }

    // hasInsecureProp
    private boolean hasInsecureProp()
    {
        boolean ret = false;
        // A relative path, so it is resolved against the process's working directory.
        File F = new File("default.prop");

        try
        {
            InputStream inputStream = new FileInputStream(F);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);

            // Instance of the BufferedReader
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String receiveString = "";

            try
            {
                while ((receiveString = bufferedReader.readLine()) != null)
                {
                    // Stops at the first matching line. Lines before it are logged; the matching
                    // line itself is not.
                    if (receiveString.contains("ro.secure=0"))
                    {
                        ret = true;
                        break;
                    }

                    MyLog.d(receiveString);
                }
                inputStream.close();
            }
            catch (IOException e)
            {
                MyLog.d(e.getLocalizedMessage());
            }
        }
        catch (FileNotFoundException fileNotFound)
        {
            // A missing file leaves ret false, so it counts as not rooted.
            MyLog.d(fileNotFound.getLocalizedMessage());
        }

        return ret;
    }

    public void compareDevicePolicyManagerSettings()
    {
        // DevicePolicyManager
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName deviceAdmin = new ComponentName(context, DevAdminReceiver.class);
        if (devicePolicyManager != null && devicePolicyManager.isAdminActive(deviceAdmin))
        {
        }
    }

}
