/*
 * Holds the incoming call filter settings: whether anonymous calls are allowed, a Mode and a list
 * of Contact entries. Every field has a setter, a getter and a chaining with-method, and all of
 * them change this same object.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.incoming.Contact;

import java.util.ArrayList;
import java.util.List;

public class Incoming {

    private Boolean AllowAnonymousCalls;
    private Integer Mode;
    /**
     * Starts as an empty list, so getContact is non-null until setContact or withContact replaces
     * it, possibly with null. The getter returns the stored list itself, so adding to it changes
     * this object.
     */
    private List<Contact> Contact = new ArrayList<Contact>();

    public void setAllowAnonymousCalls(Boolean AllowAnonymousCalls) {
        this.AllowAnonymousCalls = AllowAnonymousCalls;
    }

    public Boolean getAllowAnonymousCalls() {
        return AllowAnonymousCalls;
    }

    public Incoming withAllowAnonymousCalls(Boolean AllowAnonymousCalls) {
        this.AllowAnonymousCalls = AllowAnonymousCalls;
        return this;
    }

    public void setMode(Integer Mode) {
        this.Mode = Mode;
    }

    public Integer getMode() {
        return Mode;
    }

    public Incoming withMode(Integer Mode) {
        this.Mode = Mode;
        return this;
    }

    public void setContact(List<Contact> Contact) {
        this.Contact = Contact;
    }

    public List<Contact> getContact() {
        return Contact;
    }

    public Incoming withContact(List<Contact> Contact) {
        this.Contact = Contact;
        return this;
    }

    /**
     * Mode values 0, 1, 2 and 4; no constant is defined for 3.
     */
    public static class Modes {
        public static final Integer NONE = 0;
        public static final Integer BLACKLIST = 1;
        public static final Integer WHITELIST = 2;
        public static final Integer ENABLE_PHONEBOOK = 4;
    }

}
