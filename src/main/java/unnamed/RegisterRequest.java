package unnamed;

import com.google.protobuf.MessageLite;

import de.melteza.um.protobuf.UpLogin;

/** The registration of an account (POST api/login/register, no token), answered with its login. */
public final class RegisterRequest extends UpdateServerPicker.Request {
    private final UpLogin.Register register;

    public RegisterRequest(UpLogin.Register register) {
        this.register = register;
    }

    @Override
    public String getPath() {
        return "/api/login/register";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public MessageLite getBody() {
        return register;
    }

    @Override
    public boolean requiresToken() {
        return false;
    }
}
