package de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.incoming;

import java.util.List;

/**
 * A contact of the incoming call filter with its numbers.
 */
public class Contact
{
    private String Name;
    private List<String> PhoneNumber;

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public Contact withName(final String _Name)
    {
        Name = _Name;
        return this;
    }

    public void setPhoneNumber(final List<String> _PhoneNumber)
    {
        PhoneNumber = _PhoneNumber;
    }

    public List<String> getPhoneNumber()
    {
        return PhoneNumber;
    }

    public Contact withPhoneNumber(final List<String> _PhoneNumber)
    {
        PhoneNumber = _PhoneNumber;
        return this;
    }
}
