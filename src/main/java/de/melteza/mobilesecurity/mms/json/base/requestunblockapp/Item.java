package de.melteza.mobilesecurity.mms.json.base.requestunblockapp;

import java.util.Date;

/**
 * One app whose unblocking the device asks for: its profile, package, name, version,
 * icon, size, certificate hash code and when it was queued.
 */
public class Item
{
    private Integer ProfileId;
    private String Identifier;
    private String Name;
    private String Version;
    private String PngIcon;
    private Date Date;
    private Integer Size;
    private Integer HashCode;

    public void setProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Integer getProfileId()
    {
        return ProfileId;
    }

    public Item withProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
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

    public void setVersion(final String _Version)
    {
        Version = _Version;
    }

    public String getVersion()
    {
        return Version;
    }

    public Item withVersion(final String _Version)
    {
        Version = _Version;
        return this;
    }

    public void setPngIcon(final String _PngIcon)
    {
        PngIcon = _PngIcon;
    }

    public String getPngIcon()
    {
        return PngIcon;
    }

    public Item withPngIcon(final String _PngIcon)
    {
        PngIcon = _PngIcon;
        return this;
    }

    public void setDate(final Date _Date)
    {
        Date = _Date;
    }

    public Date getDate()
    {
        return Date;
    }

    public Item withDate(final Date _Date)
    {
        Date = _Date;
        return this;
    }

    public void setSize(final Integer _Size)
    {
        Size = _Size;
    }

    public Integer getSize()
    {
        return Size;
    }

    public Item withSize(final Integer _Size)
    {
        Size = _Size;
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
