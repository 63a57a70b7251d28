/*
 * Holds four client description values: a program version, an engine type code, an engine version
 * and an engine date. Each has a getter, a void setter and a with-method that assigns the same
 * field and returns this instance, so calls can be chained. No setter checks its input, so null or
 * any other value is stored as given.
 */
package de.melteza.mobilesecurity.mms.json.base.commonsettings;

import java.util.Date;

public class ClientInfo
{
    /**
     * Codes for the EngineType field; G_DATA is 0 and is the only code defined.
     */
    public static class EngineTypes
    {
        public static final Integer G_DATA = 0;
    }

    private String ProgramVersion;
    private Integer EngineType;
    private String EngineVersion;
    /**
     * The setter keeps the Date reference it receives rather than a copy, so later changes to that
     * Date object show through getEngineDate.
     */
    private Date EngineDate;

    public void setProgramVersion(final String _ProgramVersion)
    {
        ProgramVersion = _ProgramVersion;
    }

    public String getProgramVersion()
    {
        return ProgramVersion;
    }

    public ClientInfo withProgramVersion(final String _ProgramVersion)
    {
        ProgramVersion = _ProgramVersion;

        return this;
    }

    public void setEngineType(final Integer _EngineType)
    {
        EngineType = _EngineType;
    }

    public Integer getEngineType()
    {
        return EngineType;
    }

    public ClientInfo withEngineType(final Integer _EngineType)
    {
        EngineType = _EngineType;

        return this;
    }

    public void setEngineVersion(final String _EngineVersion)
    {
        EngineVersion = _EngineVersion;
    }

    public String getEngineVersion()
    {
        return EngineVersion;
    }

    public ClientInfo withEngineVersion(final String _EngineVersion)
    {
        EngineVersion = _EngineVersion;

        return this;
    }

    public void setEngineDate(final Date _EngineDate)
    {
        EngineDate = _EngineDate;
    }

    public Date getEngineDate()
    {
        return EngineDate;
    }

    public ClientInfo withEngineDate(final Date _EngineDate)
    {
        EngineDate = _EngineDate;

        return this;
    }
}
