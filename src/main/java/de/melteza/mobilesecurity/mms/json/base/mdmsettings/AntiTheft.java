/*
 * Holds anti-theft settings for one profile: a profile id, a password, phone and mail strings, and
 * two Integer action masks. Each field has a getter, a void setter and a with-method returning
 * this for chaining. A mask is built by OR-ing the nested constants, and a caller tests it for one
 * action with a bitwise AND.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

public class AntiTheft
{
    /**
     * Each action except NONE is a separate bit: LOCATE 1, WIPE 2, ALARM 4, MUTE 8, LOCK 16 and
     * SET_PASSWORD 32. For example, LOCATE | LOCK gives 17, and 17 & WIPE is 0, so WIPE is not
     * set. NONE, at 0, is the empty mask.
     */
    public static class CommonActions
    {
        public static final Integer NONE = 0;
        public static final Integer LOCATE = 1;
        public static final Integer WIPE = (1 << 1);
        public static final Integer ALARM = (1 << 2);
        public static final Integer MUTE = (1 << 3);
        public static final Integer LOCK = (1 << 4);
        public static final Integer SET_PASSWORD = (1 << 5);
    }

    /**
     * Offers two actions, LOCATE 1 and LOCK 16, using the same bit values as CommonActions, so the
     * two classes agree bit for bit on those actions.
     */
    public static class SimChangeActions
    {
        public static final Integer NONE = 0;
        public static final Integer LOCATE = 1;
        public static final Integer LOCK = (1 << 4);
    }

    /**
     * Held as an Integer, while both Profile classes here keep their Id as a Long.
     */
    private Integer ProfileId;
    private String Password;
    private String Phone;
    private String Mail;
    private Integer CommonAction;
    private Integer SimChangeAction;

    public void setProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;
    }

    public Integer getProfileId()
    {
        return ProfileId;
    }

    public AntiTheft withProfileId(final Integer _ProfileId)
    {
        ProfileId = _ProfileId;

        return this;
    }

    public void setPassword(final String _Password)
    {
        Password = _Password;
    }

    public String getPassword()
    {
        return Password;
    }

    public AntiTheft withPassword(final String _Password)
    {
        Password = _Password;

        return this;
    }

    public void setPhone(final String _Phone)
    {
        Phone = _Phone;
    }

    public String getPhone()
    {
        return Phone;
    }

    public AntiTheft withPhone(final String _Phone)
    {
        Phone = _Phone;

        return this;
    }

    public void setMail(final String _Mail)
    {
        Mail = _Mail;
    }

    public String getMail()
    {
        return Mail;
    }

    public AntiTheft withMail(final String _Mail)
    {
        Mail = _Mail;

        return this;
    }

    public void setCommonAction(final Integer _CommonAction)
    {
        CommonAction = _CommonAction;
    }

    public Integer getCommonAction()
    {
        return CommonAction;
    }

    public AntiTheft withCommonAction(final Integer _CommonAction)
    {
        CommonAction = _CommonAction;

        return this;
    }

    public void setSimChangeAction(final Integer _SimChangeAction)
    {
        SimChangeAction = _SimChangeAction;
    }

    public Integer getSimChangeAction()
    {
        return SimChangeAction;
    }

    public AntiTheft withSimChangeAction(final Integer _SimChangeAction)
    {
        SimChangeAction = _SimChangeAction;

        return this;
    }
}
