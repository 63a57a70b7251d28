package unnamed;

import com.google.protobuf.MessageLite;

/** The update-manager's region of this client (GET api/update/region, no message, no token). */
public final class RegionRequest extends UpdateServerPicker.Request {

    @Override
    public String getPath() {
        return "/api/update/region";
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public MessageLite getBody() {
        return null;
    }

    @Override
    public boolean requiresToken() {
        return false;
    }
}
