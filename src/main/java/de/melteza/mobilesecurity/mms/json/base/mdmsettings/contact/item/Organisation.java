/*
 * Holds one organisation entry of a contact: an Id, a Type code and a Name. Setters, getters and
 * with-methods change and return this object.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item;

public class Organisation {

    private Integer Id;
    private Integer Type;
    private String Name;

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getId() {
        return Id;
    }

    public Organisation withId(Integer Id) {
        this.Id = Id;
        return this;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getType() {
        return Type;
    }

    public Organisation withType(Integer Type) {
        this.Type = Type;
        return this;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return Name;
    }

    public Organisation withName(String Name) {
        this.Name = Name;
        return this;
    }

    /**
     * Here WORK is 1 and OTHER is 2, while Address.Types uses 2 and 3 for them, so pick constants
     * from the class whose field is being set.
     */
    public static class Types {
        public static final Integer NONE = 0;
        public static final Integer WORK = 1;
        public static final Integer OTHER = 2;
    }

}
