package de.melteza.mobilesecurity.mms.json.base.app;

/**
 * One launchable app of the device as sent to the server: name, launch descriptor, version,
 * size, certificate hash code and its 32x32 PNG icon in Base64.
 */
public class Item
{
    private String Name;
    private String Identifier;
    private String Version;
    private Integer Size;
    private Integer HashCode;
    private String PngIcon;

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
}
