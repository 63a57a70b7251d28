package de.melteza.mobilesecurity.mms.json.base.commonsettings;

/**
 * The update server credentials, RC4-encoded by the server.
 */
public class UpdateCredential
{
    private String User;
    private String Password;

    public void setUser(final String _User)
    {
        User = _User;
    }

    public String getUser()
    {
        return User;
    }

    public UpdateCredential withUser(final String _User)
    {
        User = _User;
        return this;
    }

    public void setPassword(final String _Password)
    {
        Password = _Password;
    }

    public String getPassword()
    {
        return Password;
    }

    public UpdateCredential withPassword(final String _Password)
    {
        Password = _Password;
        return this;
    }
}
