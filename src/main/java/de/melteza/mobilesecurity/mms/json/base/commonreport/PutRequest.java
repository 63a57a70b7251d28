package de.melteza.mobilesecurity.mms.json.base.commonreport;

import java.util.ArrayList;
import java.util.List;

/**
 * Put request carrying the common reports (blocked calls, locked apps, anti-theft results ...).
 */
public class PutRequest
{
    private List<Item> Items = new ArrayList<>();

    public void setItems(final List<Item> _Items)
    {
        Items = _Items;
    }

    public List<Item> getItems()
    {
        return Items;
    }

    public PutRequest withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
