package de.melteza.mobilesecurity.mms.json.base.requestunblockcall;

/**
 * The server's answer to an unblock request for calls.
 */
public class PutResponse
{
    private Boolean Result;

    public void setResult(final Boolean _Result)
    {
        Result = _Result;
    }

    public Boolean getResult()
    {
        return Result;
    }

    public PutResponse withResult(final Boolean _Result)
    {
        Result = _Result;
        return this;
    }
}
