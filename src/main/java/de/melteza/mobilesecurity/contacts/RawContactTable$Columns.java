/*
 * Column names of the raw contacts table; RawContactTable reflects over these public constants,
 * and since none carries a Column$Type annotation, each one becomes a text column with no
 * constraints.
 */
package de.melteza.mobilesecurity.contacts;

public class RawContactTable$Columns {
    public static final String RAW_CONTACT_ID = "_id";
    public static final String CONTACT_ID = "contact_id";
    public static final String ACCOUNT_NAME = "account_name";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String SOURCE_ID = "sourceid";
    public static final String STARRED = "starred";
    public static final String SEND_TO_VOICEMAIL = "send_to_voicemail";
    public static final String TIMES_CONTACTED = "times_contacted";
    public static final String LAST_TIME_CONTACTED = "last_time_contacted";
    public static final String CUSTOM_RINGTONE = "custom_ringtone";

}
