package de.melteza.mobilesecurity.mms.json.base.commonsettings.item;

/**
 * Web protection settings of a profile.
 */
public class Web
{
    private Boolean EnableGuard;
    private Boolean EnableGuardOnlyWlan;

    public void setEnableGuard(final Boolean _EnableGuard)
    {
        EnableGuard = _EnableGuard;
    }

    public Boolean getEnableGuard()
    {
        return EnableGuard;
    }

    public Web withEnableGuard(final Boolean _EnableGuard)
    {
        EnableGuard = _EnableGuard;
        return this;
    }

    public void setEnableGuardOnlyWlan(final Boolean _EnableGuardOnlyWlan)
    {
        EnableGuardOnlyWlan = _EnableGuardOnlyWlan;
    }

    public Boolean getEnableGuardOnlyWlan()
    {
        return EnableGuardOnlyWlan;
    }

    public Web withEnableGuardOnlyWlan(final Boolean _EnableGuardOnlyWlan)
    {
        EnableGuardOnlyWlan = _EnableGuardOnlyWlan;
        return this;
    }
}
