/*
 * Carries a profile's numeric id, an enabled flag, a type code and a name. Each field has a
 * getter, a void setter and a this-returning with-method for chained building. All fields are
 * boxed, so each starts as null until it is set.
 */
package de.melteza.mobilesecurity.mms.json.base.commonsettings;

public class Profile
{
    /**
     * Codes for the Type field: CORPORATE is 0 and PRIVATE is 1.
     */
    public static class Types
    {
        public static final Integer CORPORATE = 0;
        public static final Integer PRIVATE = 1;
    }

    private Long Id;
    /**
     * As a Boolean object this has three states: true, false, and null when never set. Unboxing a
     * null value, as in if (getEnabled()), throws a NullPointerException.
     */
    private Boolean Enabled;
    private Integer Type;
    private String Name;

    public void setId(final Long _Id)
    {
        Id = _Id;
    }

    public Long getId()
    {
        return Id;
    }

    public Profile withId(final Long _Id)
    {
        Id = _Id;

        return this;
    }

    public void setEnabled(final Boolean _Enabled)
    {
        Enabled = _Enabled;
    }

    public Boolean getEnabled()
    {
        return Enabled;
    }

    public Profile withEnabled(final Boolean _Enabled)
    {
        Enabled = _Enabled;

        return this;
    }

    public void setType(final Integer _Type)
    {
        Type = _Type;
    }

    public Integer getType()
    {
        return Type;
    }

    public Profile withType(final Integer _Type)
    {
        Type = _Type;

        return this;
    }

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public Profile withName(final String _Name)
    {
        Name = _Name;

        return this;
    }
}
