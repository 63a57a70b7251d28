package de.melteza.mobilesecurity.mms.json.base.mdmsettings.app;

/**
 * One app of a profile's app protection list.
 */
public class Item
{
    private String Name;
    private String Identifier;
    private Boolean Protected;
    private Integer HashCode;

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public Item withName(final String _Name)
    {
        Name = _Name;
        return this;
    }

    public void setIdentifier(final String _Identifier)
    {
        Identifier = _Identifier;
    }

    public String getIdentifier()
    {
        return Identifier;
    }

    public Item withIdentifier(final String _Identifier)
    {
        Identifier = _Identifier;
        return this;
    }

    public void setProtected(final Boolean _Protected)
    {
        Protected = _Protected;
    }

    public Boolean getProtected()
    {
        return Protected;
    }

    public Item withProtected(final Boolean _Protected)
    {
        Protected = _Protected;
        return this;
    }

    public void setHashCode(final Integer _HashCode)
    {
        HashCode = _HashCode;
    }

    public Integer getHashCode()
    {
        return HashCode;
    }

    public Item withHashCode(final Integer _HashCode)
    {
        HashCode = _HashCode;
        return this;
    }
}
