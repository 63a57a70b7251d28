package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.app.Config;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.app.Item;
import java.util.List;

/**
 * The app protection of one profile: its configuration and app list.
 */
public class App
{
    private Integer ProfileId;
    private Config Config;
    private List<Item> Items;

    public void setProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Integer getProfileId()
    {
        return ProfileId;
    }

    public App withProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
        return this;
    }

    public void setConfig(final Config _Config)
    {
        Config = _Config;
    }

    public Config getConfig()
    {
        return Config;
    }

    public App withConfig(final Config _Config)
    {
        Config = _Config;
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

    public App withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
