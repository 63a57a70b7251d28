/*
 * One entry of a common report: a date, a numeric message id that says what happened, and
 * free-text message data. Each field has a getter, a setter and a with method. The with method
 * sets the field and returns the same Item, so an entry can be built in one chained expression.
 * The ids come from the MessageIds constants.
 */
package de.melteza.mobilesecurity.mms.json.base.commonreport;

import java.util.Date;

public class Item {
    /**
     * Field names start with a capital. Inside this class, a bare Date in an expression means this
     * field, while in declarations it still names java.util.Date.
     */
    private Date Date;
    private Integer MessageId;
    private String MessageData;

    /**
     * Ids 0 to 22 run without gaps, and the two protection-disabled ids jump to 49 and 50. The
     * constants are boxed Integers, so they can go straight into withMessageId.
     */
    public static class MessageIds {
        public static final Integer OUTGOING_CALL_BLOCKED = 0;
        public static final Integer INCOMMING_CALL_BLOCKED = 1;
        public static final Integer APP_LOCKED = 2;
        public static final Integer APP_BLOCKED = 3;
        public static final Integer SIM_CHANGED = 4;
        public static final Integer LOCATE = 5;
        public static final Integer SMS_HIDDEN = 6;
        public static final Integer CALL_HIDDEN = 7;
        public static final Integer HASHCODE_MISMATCH = 8;
        public static final Integer HASHCODE_BLOCK_APP = 9;
        public static final Integer SIGS_OUTDATED = 10;
        public static final Integer SCAN_OUTDATED = 11;
        public static final Integer STORAGE_ENCRYPTION_FAIL = 12;
        public static final Integer STORAGE_ENCRYPTION_SUCCESS = 13;
        public static final Integer ROOTED_DEVICE = 14;
        public static final Integer PHISHING_SITE_DETECTED = 15;
        public static final Integer LOCK_SUCCESS = 16;
        public static final Integer LOCK_PASSWORD_RESET = 17;
        public static final Integer LOCK_NO_PASSWORD = 18;
        public static final Integer LOCK_FAIL = 19;
        public static final Integer SET_PASSWORD_SUCCESS = 20;
        public static final Integer SET_PASSWORD_FAIL = 21;
        public static final Integer SET_CAMERA_STATE_FAIL = 22;
        public static final Integer APP_PROTECTION_DISABLED = 49;
        public static final Integer WEB_PROTECTION_DISABLED = 50;
    }

    public void setDate(Date date) {
        this.Date = date;
    }

    public Date getDate() {
        return Date;
    }

    public Item withDate(Date date) {
        this.Date = date;
        return this;
    }

    public void setMessageId(Integer messageId) {
        this.MessageId = messageId;
    }

    public Integer getMessageId() {
        return MessageId;
    }

    public Item withMessageId(Integer messageId) {
        this.MessageId = messageId;
        return this;
    }

    public void setMessageData(String messageData) {
        this.MessageData = messageData;
    }

    public String getMessageData() {
        return MessageData;
    }

    public Item withMessageData(String messageData) {
        this.MessageData = messageData;
        return this;
    }

}
