package de.melteza.mobilesecurity.mms.json.base.commonsettings.item;

/**
 * Common settings of a profile: the synchronisation intervals in hours.
 */
public class Common
{
    private Integer SyncInterval;
    private Integer SyncIntervalWlan;

    public void setSyncInterval(final Integer _SyncInterval)
    {
        SyncInterval = _SyncInterval;
    }

    public Integer getSyncInterval()
    {
        return SyncInterval;
    }

    public Common withSyncInterval(final Integer _SyncInterval)
    {
        SyncInterval = _SyncInterval;
        return this;
    }

    public void setSyncIntervalWlan(final Integer _SyncIntervalWlan)
    {
        SyncIntervalWlan = _SyncIntervalWlan;
    }

    public Integer getSyncIntervalWlan()
    {
        return SyncIntervalWlan;
    }

    public Common withSyncIntervalWlan(final Integer _SyncIntervalWlan)
    {
        SyncIntervalWlan = _SyncIntervalWlan;
        return this;
    }
}
