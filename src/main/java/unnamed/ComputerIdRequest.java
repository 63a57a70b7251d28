package unnamed;

import com.google.protobuf.MessageLite;

import de.melteza.um.protobuf.UpUpdate;

/** This device's computer id for the logged-in account (POST api/update/computerid, with token). */
public final class ComputerIdRequest extends UpdateServerPicker.Request {
    public UpUpdate.ComputerId computerId;

    @Override
    public String getPath() {
        return "/api/update/computerid";
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public MessageLite getBody() {
        return computerId;
    }

    @Override
    public boolean requiresToken() {
        return true;
    }
}
