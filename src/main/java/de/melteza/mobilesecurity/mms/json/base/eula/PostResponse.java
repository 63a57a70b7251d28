package de.melteza.mobilesecurity.mms.json.base.eula;

import java.util.List;

/**
 * The licence agreements the server delivers, one item per language.
 */
public class PostResponse
{
    private List<Item> Items;

    public void setItems(final List<Item> _Items)
    {
        Items = _Items;
    }

    public List<Item> getItems()
    {
        return Items;
    }

    public PostResponse withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
