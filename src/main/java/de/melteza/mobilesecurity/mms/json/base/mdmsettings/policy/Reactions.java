/*
 * Holds the reaction values of a policy as nullable boxed fields. Each field has a getter, a
 * setter and a with-method that sets the field and returns this, so several values can be set in
 * one chained expression. Nothing here checks ranges or links the fields, so any Integer, Boolean
 * or String is kept exactly as given.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy;

/**
 * This class represents all policy reactions
 * 
 */
public class Reactions
{
    /**
     * Boxed types let an absent value stay null; unboxing such a null into a primitive would throw
     * NullPointerException.
     */
    private Integer PhoneType;
    private Boolean RequireEncryption;
    private String WlanSsid;
    private String WlanPassword;
    private Integer WlanEncryption;

    public void setPhoneType(Integer PhoneType)
    {
        this.PhoneType = PhoneType;
    }

    public Integer getPhoneType()
    {
        return PhoneType;
    }

    /**
     * Same effect as setPhoneType, but returns this so further with-calls can follow on the same
     * object.
     */
    public Reactions withPhoneType(Integer PhoneType)
    {
        this.PhoneType = PhoneType;
        return this;
    }

    public void setRequireEncryption(Boolean RequireEncryption)
    {
        this.RequireEncryption = RequireEncryption;
    }

    public Boolean getRequireEncryption()
    {
        return RequireEncryption;
    }

    public Reactions withRequireEncryption(Boolean RequireEncryption)
    {
        this.RequireEncryption = RequireEncryption;
        return this;
    }

    public void setWlanSsid(String WlanSsid)
    {
        this.WlanSsid = WlanSsid;
    }

    public String getWlanSsid()
    {
        return WlanSsid;
    }

    public Reactions withWlanSsid(String WlanSsid)
    {
        this.WlanSsid = WlanSsid;
        return this;
    }

    public void setWlanPassword(String WlanPassword)
    {
        this.WlanPassword = WlanPassword;
    }

    public String getWlanPassword()
    {
        return WlanPassword;
    }

    public Reactions withWlanPassword(String WlanPassword)
    {
        this.WlanPassword = WlanPassword;
        return this;
    }

    public void setWlanEncryption(Integer WlanEncryption)
    {
        this.WlanEncryption = WlanEncryption;
    }

    public Integer getWlanEncryption()
    {
        return WlanEncryption;
    }

    public Reactions withWlanEncryption(Integer WlanEncryption)
    {
        this.WlanEncryption = WlanEncryption;
        return this;
    }

}
