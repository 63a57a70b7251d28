/*
 * Plain sequential codes 0 to 3 for the WLAN encryption kind; unlike the phone types they are not
 * bit flags and cannot be combined.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy;

public class Reactions$WlanEncryptions
{
    public static final Integer NONE = 0;
    public static final Integer WEP = 1;
    public static final Integer WPA = 2;
    public static final Integer WPA_PSK = 3;
}
