package unnamed;

/**
 * What RegisterTask's request came to: success when the server answered, then code is the
 * server's error field (0: registered, with the account's login); otherwise the transport's code.
 */
public final class RegisterOutcome {
    public final String username;
    public final int code;
    public final String password;
    public final boolean success;

    public RegisterOutcome(String username, int code, String password, boolean success) {
        this.username = username;
        this.code = code;
        this.password = password;
        this.success = success;
    }
}
