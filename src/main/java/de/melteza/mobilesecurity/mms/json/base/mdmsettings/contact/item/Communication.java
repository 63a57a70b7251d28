/*
 * Holds one communication entry of a contact: an Id, a Type code and a single Value string.
 * Setters, getters and with-methods change and return this object.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item;

public class Communication {

    private Integer Id;
    private Integer Type;
    /**
     * One string serves every Type, and nothing checks that it fits, so Type 7 (MAIL_WORK) with a
     * digits-only Value is accepted.
     */
    private String Value;

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getId() {
        return Id;
    }

    public Communication withId(Integer Id) {
        this.Id = Id;
        return this;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getType() {
        return Type;
    }

    public Communication withType(Integer Type) {
        this.Type = Type;
        return this;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getValue() {
        return Value;
    }

    public Communication withValue(String Value) {
        this.Value = Value;
        return this;
    }

    /**
     * Codes 0 to 7, one per kind listed.
     */
    public static class Types {
        public static final Integer NONE = 0;
        public static final Integer MOBILE = 1;
        public static final Integer PHONE_PRIVATE = 2;
        public static final Integer PHONE_WORK = 3;
        public static final Integer FAX_PRIVATE = 4;
        public static final Integer FAX_WORK = 5;
        public static final Integer MAIL_PRIVATE = 6;
        public static final Integer MAIL_WORK = 7;
    }

}
