/*
 * Holds the current and the previous machine name as two independent nullable strings. Each has a
 * setter, a getter and a with-method that sets the field and returns this for chaining; nothing
 * compares or validates the two names.
 */
package de.melteza.mobilesecurity.mms.json.base.register;

/**
 * Post request carrying the machine name of the device
 * 
 */
public class PostRequest
{

    private String MachineName;

    /**
     * the previous machine name
     */
    private String OldMachineName;

    public void setMachineName(String MachineName)
    {
        this.MachineName = MachineName;
    }

    public String getMachineName()
    {
        return MachineName;
    }

    /**
     * Same effect as setMachineName, but returns this so withOldMachineName can be chained after
     * it.
     */
    public PostRequest withMachineName(String MachineName)
    {
        this.MachineName = MachineName;
        return this;
    }

    public void setOldMachineName(String OldMachineName)
    {
        this.OldMachineName = OldMachineName;
    }

    public String getOldMachineName()
    {
        return OldMachineName;
    }

    public PostRequest withOldMachineName(String OldMachineName)
    {
        this.OldMachineName = OldMachineName;
        return this;
    }

}
