package de.melteza.mobilesecurity.mms.json.base.requestunblockcall;

import java.util.Date;

/**
 * One blocked call whose number the device asks to unblock.
 */
public class Item
{
    private Integer ProfileId;
    private String PhoneNumber;
    private String FirstName;
    private String LastName;
    private Date Date;
    private Boolean Incoming;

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

    public void setPhoneNumber(final String _PhoneNumber)
    {
        PhoneNumber = _PhoneNumber;
    }

    public String getPhoneNumber()
    {
        return PhoneNumber;
    }

    public Item withPhoneNumber(final String _PhoneNumber)
    {
        PhoneNumber = _PhoneNumber;
        return this;
    }

    public void setFirstName(final String _FirstName)
    {
        FirstName = _FirstName;
    }

    public String getFirstName()
    {
        return FirstName;
    }

    public Item withFirstName(final String _FirstName)
    {
        FirstName = _FirstName;
        return this;
    }

    public void setLastName(final String _LastName)
    {
        LastName = _LastName;
    }

    public String getLastName()
    {
        return LastName;
    }

    public Item withLastName(final String _LastName)
    {
        LastName = _LastName;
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

    public void setIncoming(final Boolean _Incoming)
    {
        Incoming = _Incoming;
    }

    public Boolean getIncoming()
    {
        return Incoming;
    }

    public Item withIncoming(final Boolean _Incoming)
    {
        Incoming = _Incoming;
        return this;
    }
}
