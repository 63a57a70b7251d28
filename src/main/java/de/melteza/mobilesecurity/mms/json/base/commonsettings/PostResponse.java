package de.melteza.mobilesecurity.mms.json.base.commonsettings;

import java.util.List;

/**
 * The common settings the server delivers: device name, update credentials, push sender,
 * client info, profiles and the settings of each profile.
 */
public class PostResponse
{
    private String Name;
    private String GcmSenderId;
    private UpdateCredential UpdateCredential;
    private ClientInfo ClientInfo;
    private List<Profile> Profile;
    private List<Item> Items;

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public PostResponse withName(final String _Name)
    {
        Name = _Name;
        return this;
    }

    public void setGcmSenderId(final String _GcmSenderId)
    {
        GcmSenderId = _GcmSenderId;
    }

    public String getGcmSenderId()
    {
        return GcmSenderId;
    }

    public PostResponse withGcmSenderId(final String _GcmSenderId)
    {
        GcmSenderId = _GcmSenderId;
        return this;
    }

    public void setUpdateCredential(final UpdateCredential _UpdateCredential)
    {
        UpdateCredential = _UpdateCredential;
    }

    public UpdateCredential getUpdateCredential()
    {
        return UpdateCredential;
    }

    public PostResponse withUpdateCredential(final UpdateCredential _UpdateCredential)
    {
        UpdateCredential = _UpdateCredential;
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

    public PostResponse withClientInfo(final ClientInfo _ClientInfo)
    {
        ClientInfo = _ClientInfo;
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

    public PostResponse withProfile(final List<Profile> _Profile)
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

    public PostResponse withItems(final List<Item> _Items)
    {
        Items = _Items;
        return this;
    }
}
