/*
 * Records one scan result: who reported it, a state code, when it happened, the file name and a
 * virus name. Each value is handled through a getter, a void setter and a chainable with-method.
 * The sender and state are plain Integers matched against the nested Senders and States constants.
 * Nothing here requires VirusName to be set when State is VIRUS.
 */
package de.melteza.mobilesecurity.mms.json.base.filescanreport;

import java.util.Date;

public class Item
{
    public static class Senders
    {
        public static final Integer UNKNOWN = 0;
        public static final Integer SCANNER = 1;
    }

    public static class States
    {
        public static final Integer UNKNOWN = 0;
        public static final Integer VIRUS = 1;
    }

    private Integer Sender;
    private Integer State;
    /**
     * setDate keeps the caller's Date reference rather than a copy, so mutating that object later
     * changes this record's time.
     */
    private Date Date;
    private String FileName;
    private String VirusName;

    public void setSender(final Integer _Sender)
    {
        Sender = _Sender;
    }

    public Integer getSender()
    {
        return Sender;
    }

    public Item withSender(final Integer _Sender)
    {
        Sender = _Sender;

        return this;
    }

    public void setState(final Integer _State)
    {
        State = _State;
    }

    public Integer getState()
    {
        return State;
    }

    public Item withState(final Integer _State)
    {
        State = _State;

        return this;
    }

    public void setDate(final Date _Date)
    {
        Date = _Date;
    }

    public Date getDate()
    {
        return Date;
    }

    public Item withDate(final Date _Date)
    {
        Date = _Date;

        return this;
    }

    public void setFileName(final String _FileName)
    {
        FileName = _FileName;
    }

    public String getFileName()
    {
        return FileName;
    }

    public Item withFileName(final String _FileName)
    {
        FileName = _FileName;

        return this;
    }

    public void setVirusName(final String _VirusName)
    {
        VirusName = _VirusName;
    }

    public String getVirusName()
    {
        return VirusName;
    }

    public Item withVirusName(final String _VirusName)
    {
        VirusName = _VirusName;

        return this;
    }
}
