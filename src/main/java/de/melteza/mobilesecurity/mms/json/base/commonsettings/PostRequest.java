package de.melteza.mobilesecurity.mms.json.base.commonsettings;

/**
 * Post request for the common settings; it carries no fields (the ETag tells what the device has).
 */
public class PostRequest
{
}
