/*
 * Holds a shared sign-in client key; class loading also builds profile and email scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
    public static final SignInClientKey CLIENT_KEY = new SignInClientKey();

    static {
        new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
