package de.melteza.mobilesecurity.launcher.login.intent;

/**
 * What a custom login link yielded: its credentials, or null when it held none.
 */
public final class IntentResult {
    public final LoginData credentials;

    public IntentResult(LoginData credentials) {
        this.credentials = credentials;
    }

    /** A link that held no credentials. */
    public static IntentResult empty() {
        return new IntentResult(null);
    }
}
