package unnamed;

/**
 * What a custom login link yielded: its credentials, or null when it held none.
 */
public final class CredentialsResult {
    public final LoginCredentials credentials;

    public CredentialsResult(LoginCredentials credentials) {
        this.credentials = credentials;
    }

    public CredentialsResult() {
        this(null);
    }
}
