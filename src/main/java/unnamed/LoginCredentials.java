package unnamed;

/**
 * An account's e-mail address and password, as a custom login link carries them.
 */
public final class LoginCredentials {
    public final String email;
    public final String password;

    public LoginCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
