package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.Incoming;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.callfilter.Outgoing;

/**
 * The call filter of one profile, incoming and outgoing.
 */
public class CallFilter
{
    private Integer ProfileId;
    private Incoming Incoming;
    private Outgoing Outgoing;

    public void setProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Integer getProfileId()
    {
        return ProfileId;
    }

    public CallFilter withProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
        return this;
    }

    public void setIncoming(final Incoming _Incoming)
    {
        Incoming = _Incoming;
    }

    public Incoming getIncoming()
    {
        return Incoming;
    }

    public CallFilter withIncoming(final Incoming _Incoming)
    {
        Incoming = _Incoming;
        return this;
    }

    public void setOutgoing(final Outgoing _Outgoing)
    {
        Outgoing = _Outgoing;
    }

    public Outgoing getOutgoing()
    {
        return Outgoing;
    }

    public CallFilter withOutgoing(final Outgoing _Outgoing)
    {
        Outgoing = _Outgoing;
        return this;
    }
}
