package de.melteza.mobilesecurity.mms.json;

/**
 * The server's answer to a put of the file scan reports.
 */
public class FileScanReportPutResponse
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

    public FileScanReportPutResponse withResult(final Boolean _Result)
    {
        Result = _Result;
        return this;
    }
}
