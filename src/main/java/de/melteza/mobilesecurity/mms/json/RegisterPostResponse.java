package de.melteza.mobilesecurity.mms.json;

/**
 * The server's answer to a registration: the access key and the RC4-encoded secret access key.
 */
public class RegisterPostResponse
{
    private String AccessKey;
    private String SecretAccessKey;

    public void setAccessKey(final String _AccessKey)
    {
        AccessKey = _AccessKey;
    }

    public String getAccessKey()
    {
        return AccessKey;
    }

    public RegisterPostResponse withAccessKey(final String _AccessKey)
    {
        AccessKey = _AccessKey;
        return this;
    }

    public void setSecretAccessKey(final String _SecretAccessKey)
    {
        SecretAccessKey = _SecretAccessKey;
    }

    public String getSecretAccessKey()
    {
        return SecretAccessKey;
    }

    public RegisterPostResponse withSecretAccessKey(final String _SecretAccessKey)
    {
        SecretAccessKey = _SecretAccessKey;
        return this;
    }
}
