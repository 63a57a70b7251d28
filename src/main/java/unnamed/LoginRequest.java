package unnamed;

import com.google.protobuf.MessageLite;

import de.melteza.um.protobuf.UpAuth;

/** The session login with the account's credentials (POST api/auth/login), which gives the token. */
public final class LoginRequest extends UpdateServerPicker.Request {
    private final UpAuth.AuthLogin login;

    public LoginRequest(UpAuth.AuthLogin login) {
        this.login = login;
    }

    @Override
    public String getPath() {
        return "/api/auth/login";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public MessageLite getBody() {
        return login;
    }

    @Override
    public boolean requiresToken() {
        return false;
    }
}
