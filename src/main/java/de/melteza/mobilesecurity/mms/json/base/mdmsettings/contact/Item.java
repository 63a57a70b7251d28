/*
 * Describes one contact: an Id, name parts, a Visibility and three lists of Address, Communication
 * and Organisation entries from the item package. Each field has a setter, a getter and a
 * with-method that changes and returns this instance, so an entry can be built in one chained
 * expression. Scalar fields start null, and the lists start empty.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Address;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Communication;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item.Organisation;

import java.util.ArrayList;
import java.util.List;

public class Item {
    private Integer Id;
    private String NamePrefix;
    private String FirstName;
    private String LastName;
    private String MiddleName;
    /**
     * The field and the type share the name Address, so inside this class the plain name Address
     * in an expression means this field. Reach the nested constants through the fully qualified
     * class name, because Address.Types.WORK here would not compile.
     */
    private List<Address> Address = new ArrayList<Address>();
    private List<Communication> Communication = new ArrayList<Communication>();
    private List<Organisation> Organisation = new ArrayList<Organisation>();

    /**
     * Holds one of the Visibilitys values. A null here matches no constant, and unboxing it to int
     * throws NullPointerException.
     */
    private Integer Visibility;

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getId() {
        return Id;
    }

    public Item withId(Integer Id) {
        this.Id = Id;
        return this;
    }

    public void setNamePrefix(String NamePrefix) {
        this.NamePrefix = NamePrefix;
    }

    public String getNamePrefix() {
        return NamePrefix;
    }

    public Item withNamePrefix(String NamePrefix) {
        this.NamePrefix = NamePrefix;
        return this;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public Item withFirstName(String FirstName) {
        this.FirstName = FirstName;
        return this;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getLastName() {
        return LastName;
    }

    public Item withLastName(String LastName) {
        this.LastName = LastName;
        return this;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public Item withMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
        return this;
    }

    public void setVisibility(Integer Visibility) {
        this.Visibility = Visibility;
    }

    public Integer getVisibility() {
        return Visibility;
    }

    public Item withVisibility(Integer Visibility) {
        this.Visibility = Visibility;
        return this;
    }

    /**
     * Replaces the list reference and keeps the list passed in, so later changes the caller makes
     * to that list show up here.
     */
    public void setAddress(List<Address> Address) {
        this.Address = Address;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add entries change this Item.
     * After setAddress(null) it returns null.
     */
    public List<Address> getAddress() {
        return Address;
    }

    public Item withAddress(List<Address> Address) {
        this.Address = Address;
        return this;
    }

    public void setCommunication(List<Communication> Communication) {
        this.Communication = Communication;
    }

    public List<Communication> getCommunication() {
        return Communication;
    }

    public Item withCommunication(List<Communication> Communication) {
        this.Communication = Communication;
        return this;
    }

    public void setOrganisation(List<Organisation> Organisation) {
        this.Organisation = Organisation;
    }

    public List<Organisation> getOrganisation() {
        return Organisation;
    }

    public Item withOrganisation(List<Organisation> Organisation) {
        this.Organisation = Organisation;
        return this;
    }

    /**
     * Visibility codes 0 to 2. They are boxed Integers, so compare them with equals.
     */
    public static class Visibilitys {
        public static final Integer VISIBLE = 0;
        public static final Integer COMMUNICATION_HIDDEN = 1;
        public static final Integer HIDDEN = 2;
    }

}
