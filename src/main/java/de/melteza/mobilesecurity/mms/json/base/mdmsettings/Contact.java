package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.contact.Item;
import java.util.List;

/**
 * The corporate phone book of one profile.
 */
public class Contact
{
    private Integer ProfileId;
    private List<Item> Items;

    public void setProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Integer getProfileId()
    {
        return ProfileId;
    }

    public Contact withProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
        return this;
    }

    public void setItems(final List<Item> _Items)
    {
        Items = _Items;
    }

    public List<Item> getItems()
    {
        return Items;
    }

    public Contact withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
