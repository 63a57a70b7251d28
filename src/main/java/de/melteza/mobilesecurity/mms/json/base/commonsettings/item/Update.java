package de.melteza.mobilesecurity.mms.json.base.commonsettings.item;

/**
 * Update settings of a profile; Interval is in hours.
 */
public class Update
{
    private Boolean AutoUpdate;
    private Boolean AutoUpdateOnlyWlan;
    private Integer Interval;

    public void setAutoUpdate(final Boolean _AutoUpdate)
    {
        AutoUpdate = _AutoUpdate;
    }

    public Boolean getAutoUpdate()
    {
        return AutoUpdate;
    }

    public Update withAutoUpdate(final Boolean _AutoUpdate)
    {
        AutoUpdate = _AutoUpdate;
        return this;
    }

    public void setAutoUpdateOnlyWlan(final Boolean _AutoUpdateOnlyWlan)
    {
        AutoUpdateOnlyWlan = _AutoUpdateOnlyWlan;
    }

    public Boolean getAutoUpdateOnlyWlan()
    {
        return AutoUpdateOnlyWlan;
    }

    public Update withAutoUpdateOnlyWlan(final Boolean _AutoUpdateOnlyWlan)
    {
        AutoUpdateOnlyWlan = _AutoUpdateOnlyWlan;
        return this;
    }

    public void setInterval(final Integer _Interval)
    {
        Interval = _Interval;
    }

    public Integer getInterval()
    {
        return Interval;
    }

    public Update withInterval(final Integer _Interval)
    {
        Interval = _Interval;
        return this;
    }
}
