package de.melteza.mobilesecurity.launcher.login.intent;

/**
 * An account's e-mail address and password, as a custom login link carries them.
 */
public final class LoginData {
    public final String email;
    public final String password;

    public LoginData(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
