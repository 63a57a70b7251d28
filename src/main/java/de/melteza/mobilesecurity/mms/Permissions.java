/*
 * Declares integer bit flags: the SHOW group marks which feature screens are visible, and the
 * other groups mark which actions are allowed within anti-phishing, call filter, app lock,
 * anti-theft and scanning. Each group starts again at bit 0, so a value means something only
 * within its own group's mask.
 */
package de.melteza.mobilesecurity.mms;

/**
 * Bit flags for visible components and permitted actions.
 *
 */
public class Permissions {
    /**
     * Each SHOW flag holds its own bit, from 0 to 12, so several combine with OR; SHOW_ANTIVIRUS |
     * SHOW_FILTER gives 0x41, and a flag is set when the mask ANDed with it is non-zero.
     */
    public final static int SHOW_ANTIVIRUS = 0x00000001;

    public final static int SHOW_ANTITHEFT = 0x00000002;

    public final static int SHOW_ANTIPHISHING = 0x00000004;

    public final static int SHOW_PERMISSIONS = 0x00000008;


    public final static int SHOW_APPBLOCKING = 0x00000010;

    public final static int SHOW_APPPROTECTION = 0x00000020;

    public final static int SHOW_FILTER = 0x00000040;

    public final static int SHOW_HIDECONTACTS = 0x00000080;


    public final static int SHOW_KIDSGUARD = 0x00000100;

    public final static int SHOW_USAGECONTROL = 0x00000200;

    public final static int SHOW_BROWSER_SETTINGS = 0x00000400;

    public final static int SHOW_SETTINGS = 0x00000800;


    public final static int SHOW_PANIC = 0x00001000;



    //AntiPhishing

    public final static int ANTIPHISHING_SWITCH_ACTIVATION = 0x00000001;



    // Filter

    public final static int CALLFILTER_IN_SWITCH_OPTIONS = 0x00000001;
    /**
     * Call filter flags pair incoming and outgoing variants on neighbouring bits: incoming on
     * 0x01, 0x04 and 0x10, outgoing on 0x02, 0x08 and 0x20.
     */
    public final static int CALLFILTER_OUT_SWITCH_OPTIONS = 0x00000002;
    public final static int CALLFILTER_IN_UNKNOWN = 0x00000004;
    public final static int CALLFILTER_OUT_UNKNOWN = 0x00000008;
    public final static int CALLFILTER_IN_ADD_ITEMS = 0x00000010;
    public final static int CALLFILTER_OUT_ADD_ITEMS = 0x00000020;

    // AppLock

    public final static int APPLOCK_SWITCH_ACTIVATION = 0x00000001;
    /**
     * App lock flags take bits 0 to 9 in declaration order, so the same numbers as the call filter
     * and SHOW flags stand for different permissions here.
     */
    public final static int APPLOCK_MODIFY_PASSWORD = 0x00000002;
    public final static int APPLOCK_MODIFY_EMAIL = 0x00000004;
    public final static int APPLOCK_MODIFY_QUESTION = 0x00000008;
    public final static int APPLOCK_MODIFY_CUSTOM_QUESTION = 0x00000010;
    public final static int APPLOCK_MODIFY_ANSWER = 0x00000020;
    public final static int APPLOCK_OVERWRITE_PASSWORD = 0x00000040;
    public final static int APPLOCK_SEND_TESTMAIL = 0x00000080;
    public final static int APPLOCK_ADD_APPS = 0x00000100;
    public final static int APPLOCK_ALLOW_REQUEST_BY_DEFAULT = 0x00000200;

    //AntiTheft

    public final static int ANTITHEFT_MODIFY_PASSWORD = 0x00000001;
    /**
     * Anti-theft values are not in numeric order: ANTITHEFT_LOCATE is 0x80, and bits 0x20 and 0x40
     * belong to no anti-theft flag.
     */
    public final static int ANTITHEFT_MODIFY_PHONENUMBER = 0x00000002;
    public final static int ANTITHEFT_MODIFY_EMAIL = 0x00000004;
    public final static int ANTITHEFT_SEND_TESTMAIL = 0x00000008;
    public final static int ANTITHEFT_OVERWRITE_PASSWORD = 0x00000010;
    public final static int ANTITHEFT_WIPE = 0x00000100;
    public final static int ANTITHEFT_RING = 0x00000200;
    public final static int ANTITHEFT_MUTE = 0x00000400;
    public final static int ANTITHEFT_LOCK = 0x00000800;
    public final static int ANTITHEFT_SETPASSWORD = 0x00001000;
    public final static int ANTITHEFT_LOCATE = 0x00000080;
    public final static int ANTITHEFT_SIM_LOCK = 0x00002000;
    public final static int ANTITHEFT_SIM_LOCATE = 0x00004000;
    public final static int ANTITHEFT_SIGNAL_FLARE = 0x00008000;
    public final static int ANTITHEFT_HEADSET_PROTECTION = 0x00010000;


    //Scan
    public final static int SCAN_MODIFY_PERIODIC_SCAN_SETTINGS = 0x00000001;
    public final static int SCAN_SWITCH_ON_INSTALL = 0x00000002;
    public final static int SCAN_MODIFY_POWER_SETTINGS = 0x00000004;
    public final static int SCAN_MODIFY_UPDATE_SETTINGS = 0x00000008;

}
