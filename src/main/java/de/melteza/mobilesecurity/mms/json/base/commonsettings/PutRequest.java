package de.melteza.mobilesecurity.mms.json.base.commonsettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Put request carrying the device's own common settings: device name, client and device info,
 * profiles and the settings of each profile.
 */
public class PutRequest
{
    private String Name;
    private ClientInfo ClientInfo;
    private DeviceInfo DeviceInfo;
    private List<Profile> Profile = new ArrayList<>();
    private List<Item> Items = new ArrayList<>();

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public PutRequest withName(final String _Name)
    {
        Name = _Name;
        return this;
    }

    public void setClientInfo(final ClientInfo _ClientInfo)
    {
        ClientInfo = _ClientInfo;
    }

    public ClientInfo getClientInfo()
    {
        return ClientInfo;
    }

    public PutRequest withClientInfo(final ClientInfo _ClientInfo)
    {
        ClientInfo = _ClientInfo;
        return this;
    }

    public void setDeviceInfo(final DeviceInfo _DeviceInfo)
    {
        DeviceInfo = _DeviceInfo;
    }

    public DeviceInfo getDeviceInfo()
    {
        return DeviceInfo;
    }

    public PutRequest withDeviceInfo(final DeviceInfo _DeviceInfo)
    {
        DeviceInfo = _DeviceInfo;
        return this;
    }

    public void setProfile(final List<Profile> _Profile)
    {
        Profile = _Profile;
    }

    public List<Profile> getProfile()
    {
        return Profile;
    }

    public PutRequest withProfile(final List<Profile> _Profile)
    {
        Profile = _Profile;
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

    public PutRequest withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
