/*
 * Holds one postal address of a contact: an Id, a Type code and seven text parts from Street to
 * Country. Each field has a setter, a getter and a with-method that returns this same instance for
 * chaining. Nothing is checked or trimmed, and unset parts stay null.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.item;

public class Address {

    private Integer Id;
    /**
     * Holds one Types code. The codes here run from 0 to 3 with WORK at 2, whereas
     * Organisation.Types puts WORK at 1, so take the constant from this class.
     */
    private Integer Type;
    private String Street;
    private String PostOfficeBox;
    /**
     * Kept as text, so a code with a leading zero such as 0123 keeps all four characters, which an
     * Integer would reduce to 123.
     */
    private String Postcode;
    private String City;
    private String Neighbourhood;
    private String State;
    private String Country;

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getId() {
        return Id;
    }

    public Address withId(Integer Id) {
        this.Id = Id;
        return this;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public Integer getType() {
        return Type;
    }

    public Address withType(Integer Type) {
        this.Type = Type;
        return this;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    public String getStreet() {
        return Street;
    }

    public Address withStreet(String Street) {
        this.Street = Street;
        return this;
    }

    public void setPostOfficeBox(String PostOfficeBox) {
        this.PostOfficeBox = PostOfficeBox;
    }

    public String getPostOfficeBox() {
        return PostOfficeBox;
    }

    public Address withPostOfficeBox(String PostOfficeBox) {
        this.PostOfficeBox = PostOfficeBox;
        return this;
    }

    public void setPostcode(String Postcode) {
        this.Postcode = Postcode;
    }

    public String getPostcode() {
        return Postcode;
    }

    /**
     * Returns this same Address, not a copy, so new Address().withStreet(s).withCity(c) yields one
     * object with both parts set.
     */
    public Address withPostcode(String Postcode) {
        this.Postcode = Postcode;
        return this;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCity() {
        return City;
    }

    public Address withCity(String City) {
        this.City = City;
        return this;
    }

    public void setNeighbourhood(String Neighbourhood) {
        this.Neighbourhood = Neighbourhood;
    }

    public String getNeighbourhood() {
        return Neighbourhood;
    }

    public Address withNeighbourhood(String Neighbourhood) {
        this.Neighbourhood = Neighbourhood;
        return this;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getState() {
        return State;
    }

    public Address withState(String State) {
        this.State = State;
        return this;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getCountry() {
        return Country;
    }

    public Address withCountry(String Country) {
        this.Country = Country;
        return this;
    }

    /**
     * Type codes. An unknown number such as 7 is still accepted by setType, since nothing here
     * checks the range.
     */
    public static class Types {
        public static final Integer NONE = 0;
        public static final Integer PRIVATE = 1;
        public static final Integer WORK = 2;
        public static final Integer OTHER = 3;
    }

}
