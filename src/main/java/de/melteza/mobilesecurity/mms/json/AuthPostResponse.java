package de.melteza.mobilesecurity.mms.json;

/**
 * The server's answer to a login: the app token sent with the following requests.
 */
public class AuthPostResponse
{
    private String Token;

    public void setToken(final String _Token)
    {
        Token = _Token;
    }

    public String getToken()
    {
        return Token;
    }

    public AuthPostResponse withToken(final String _Token)
    {
        Token = _Token;
        return this;
    }
}
