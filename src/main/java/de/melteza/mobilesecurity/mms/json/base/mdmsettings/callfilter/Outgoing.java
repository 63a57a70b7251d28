/*
 * Holds the outgoing call filter settings: a Mode and a list of Contact entries from the outgoing
 * package. It has setters, getters and chaining with-methods that change this same object.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.outgoing.Contact;

import java.util.ArrayList;
import java.util.List;

public class Outgoing {

    private Integer Mode;
    private List<Contact> Contact = new ArrayList<Contact>();

    public void setMode(Integer Mode) {
        this.Mode = Mode;
    }

    public Integer getMode() {
        return Mode;
    }

    public Outgoing withMode(Integer Mode) {
        this.Mode = Mode;
        return this;
    }

    public void setContact(List<Contact> Contact) {
        this.Contact = Contact;
    }

    public List<Contact> getContact() {
        return Contact;
    }

    public Outgoing withContact(List<Contact> Contact) {
        this.Contact = Contact;
        return this;
    }

    /**
     * Same numbers as Incoming.Modes, but kept as separate constants. Compare with equals, since
     * getMode may return null.
     */
    public static class Modes {
        public static final Integer NONE = 0;
        public static final Integer BLACKLIST = 1;
        public static final Integer WHITELIST = 2;
        public static final Integer ENABLE_PHONEBOOK = 4;
    }

}
