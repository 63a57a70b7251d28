package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Conditions;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions;

/**
 * The device policy: its id, what it allows and how the device reacts.
 */
public class Policy
{
    private Integer Id;
    private Conditions Conditions;
    private Reactions Reactions;

    public void setId(final Integer _Id)
    {
        Id = _Id;
    }

    public Integer getId()
    {
        return Id;
    }

    public Policy withId(final Integer _Id)
    {
        Id = _Id;
        return this;
    }

    public void setConditions(final Conditions _Conditions)
    {
        Conditions = _Conditions;
    }

    public Conditions getConditions()
    {
        return Conditions;
    }

    public Policy withConditions(final Conditions _Conditions)
    {
        Conditions = _Conditions;
        return this;
    }

    public void setReactions(final Reactions _Reactions)
    {
        Reactions = _Reactions;
    }

    public Reactions getReactions()
    {
        return Reactions;
    }

    public Policy withReactions(final Reactions _Reactions)
    {
        Reactions = _Reactions;
        return this;
    }
}
