package de.melteza.mobilesecurity.mms.json.base.eula;

/**
 * Post request for the licence agreements; it carries no fields.
 */
public class PostRequest
{
}
