/*
 * Mutable holder for one entry in the app lock list: its name, identifier, package URL, icon,
 * ResolveInfo and integer state fields. The two constructors differ only in whether timeUnlocked
 * is set, and each field has a plain getter and setter. The class also groups int constants into
 * flag sets and duration choices. Nothing here checks values against those constants.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

public class LockedApp {

    /**
     * Unlock duration choices. Apart from the first step, each one doubles the previous, and
     * nothing in this class limits timeUnlocked to them.
     */
    public static final int UNLOCK_TIME_15 = 15;
    public static final int UNLOCK_TIME_30 = 30;

    public static final int UNLOCK_TIME_60 = 60;

    public static final int UNLOCK_TIME_120 = 120;
    public static final int UNLOCK_TIME_240 = 240;
    /**
     * -1 marks "not set". It is kept when the nine-argument constructor is used and differs from
     * every UNLOCK_TIME value.
     */
    private int timeUnlocked = -1;

    /**
     * Distinct powers of two, so several can be OR-ed into one int and tested with &. For example,
     * GRANTED | LOCKED = 9, and 9 & LOCKED != 0.
     */
    public static int GRANTED = 1;
    public static int DENIED = 2;
    public static int UNLOCKED = 4;
    public static int LOCKED = 8;

    /**
     * These reuse the values 1, 2 and 4 from the group above, so a stored 1 reads the same as
     * GRANTED. The caller must know which group a field uses.
     */
    public static int ALLOWED = 1;
    public static int PROHIBITED = 2;
    public static int REQUIRED = 4;

    /**
     * Five single-bit flags from 1 to 16. All of them OR-ed together give 31.
     */
    public static int ALLOW_LOCK = 1;
    public static int ALLOW_UNLOCK = 2;
    public static int ALLOW_DENY = 4;
    public static int ALLOW_GRANT = 8;

    public static int ALLOW_REQUEST = 16;

    /**
     * Unlike the groups above, these are plain sequential states (0 and 1), not combinable bits.
     */
    public static int STAT_NORMAL = 0;

    public static int STAT_REQUEST_SENT = 1;



    private String name;
    private String identifier;
    private String packageUrl;
    private int permissions;
    private int lockMode;
    private int installMode;
    private int status;
    private Bitmap icon;
    private ResolveInfo info;

    /**
     * Leaves timeUnlocked at its default of -1.
     */
    public LockedApp(String name, String identifier, String packageUrl,
                     int permissions, int lockMode, int installMode, int status,
                     Bitmap icon, ResolveInfo info) {

        this.name = name;
        this.identifier = identifier;
        this.packageUrl = packageUrl;
        this.permissions = permissions;
        this.lockMode = lockMode;
        this.installMode = installMode;
        this.status = status;
        this.icon = icon;
        this.info = info;
    }

    /**
     * Same as the other constructor, except that it also stores the given unlock time.
     */
    public LockedApp(String name, String identifier, String packageUrl,
                     int permissions, int lockMode, int installMode, int status,
                     Bitmap icon, ResolveInfo info, int timeUnlocked) {

        this.name = name;
        this.identifier = identifier;
        this.packageUrl = packageUrl;
        this.permissions = permissions;
        this.lockMode = lockMode;
        this.installMode = installMode;
        this.status = status;
        this.icon = icon;
        this.info = info;

        this.timeUnlocked = timeUnlocked;

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getLockMode() {
        return lockMode;
    }

    public void setLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public int getPermissions() {
        return permissions;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public int getInstallMode() {
        return installMode;
    }

    public void setInstallMode(int installMode) {
        this.installMode = installMode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public ResolveInfo getInfo() {
        return info;
    }

    public void setInfo(ResolveInfo info) {
        this.info = info;
    }

    public int getTimeUnlocked() {
        return timeUnlocked;
    }

    /**
     * Any int is accepted, including -1 to clear the value again.
     */
    public void setTimeUnlocked(int timeUnlocked) {
        this.timeUnlocked = timeUnlocked;
    }

}
