package de.melteza.mobilesecurity.mms.json.base.requestunblockcall;

import java.util.ArrayList;
import java.util.List;

/**
 * Put request carrying the calls to unblock.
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
