package de.melteza.mobilesecurity.mms.json;

/**
 * The server's answer to a put of the common reports.
 */
public class CommonReportPutResponse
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

    public CommonReportPutResponse withResult(final Boolean _Result)
    {
        Result = _Result;
        return this;
    }
}
