package de.melteza.mobilesecurity.mms.json.base.commonsettings;

import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Common;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Scan;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Update;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.item.Web;

/**
 * The settings of one profile, identified by ProfileId.
 */
public class Item
{
    private Long ProfileId;
    private Scan Scan;
    private Update Update;
    private Web Web;
    private Common Common;

    public void setProfileId(final Long _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Long getProfileId()
    {
        return ProfileId;
    }

    public Item withProfileId(final Long _ProfileId)
    {
        ProfileId = _ProfileId;
        return this;
    }

    public void setScan(final Scan _Scan)
    {
        Scan = _Scan;
    }

    public Scan getScan()
    {
        return Scan;
    }

    public Item withScan(final Scan _Scan)
    {
        Scan = _Scan;
        return this;
    }

    public void setUpdate(final Update _Update)
    {
        Update = _Update;
    }

    public Update getUpdate()
    {
        return Update;
    }

    public Item withUpdate(final Update _Update)
    {
        Update = _Update;
        return this;
    }

    public void setWeb(final Web _Web)
    {
        Web = _Web;
    }

    public Web getWeb()
    {
        return Web;
    }

    public Item withWeb(final Web _Web)
    {
        Web = _Web;
        return this;
    }

    public void setCommon(final Common _Common)
    {
        Common = _Common;
    }

    public Common getCommon()
    {
        return Common;
    }

    public Item withCommon(final Common _Common)
    {
        Common = _Common;
        return this;
    }
}
