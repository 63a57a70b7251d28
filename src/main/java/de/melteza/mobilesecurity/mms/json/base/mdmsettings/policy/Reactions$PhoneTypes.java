/*
 * Phone-type bit flags, each on its own bit (1 and 2), so both values can be ORed into one mask.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy;

public class Reactions$PhoneTypes
{
    public static final Integer CORPORATE = 1;
    public static final Integer PRIVATE = 1<<1;   
}
