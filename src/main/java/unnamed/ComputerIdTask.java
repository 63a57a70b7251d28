package unnamed;

import android.os.Handler;

import com.google.protobuf.Parser;

import de.melteza.um.protobuf.UpUpdate;

/**
 * Confirms this device's computer id for the account (the merged TaskRunnable's case 0, on its
 * own): logs in to the update-manager with the account and sends the id (POST
 * api/update/computerid); the outcome goes to the client on the handler's thread.
 */
public final class ComputerIdTask implements Runnable {
    private final ComputerIdClient computerIdClient;
    private final String userName;
    private final String password;
    private final Handler handler;

    public ComputerIdTask(ComputerIdClient computerIdClient, String userName, String password, Handler handler) {
        this.computerIdClient = computerIdClient;
        this.userName = userName;
        this.password = password;
        this.handler = handler;
    }

    @Override
    public final void run() {
        UpdateServerPicker.Credentials credentials = new UpdateServerPicker.Credentials(userName, password);
        UpdateServerPicker updateServerPicker = new UpdateServerPicker(credentials);
        int appId = computerIdClient.settings.computeAbiHash();
        Integer boxedAppId = appId;
        Boolean[] flags = new Boolean[0];
        UpUpdate.ComputerId.Builder builder = UpUpdate.ComputerId.newBuilder();
        // Each field is set only if the filter accepts it. No flags are passed.
        if (UpdateServerPicker.Request.hasValue("AND_MS_SG3", flags)) {
            builder.setComponent("AND_MS_SG3");
        }
        if (UpdateServerPicker.Request.hasValue(boxedAppId, flags)) {
            builder.setValue(appId);
        }
        UpUpdate.ComputerId computerId = (UpUpdate.ComputerId) builder.build();
        ComputerIdRequest computerIdRequest = new ComputerIdRequest();
        computerIdRequest.computerId = computerId;
        UpdateHttpClient.Result sendRequest = updateServerPicker.sendRequest(computerIdRequest);
        Parser<UpUpdate.ComputerIdResult> parser = UpUpdate.ComputerIdResult.parser();
        // -203 is reported when no response was received
        int statusCode = sendRequest == null ? -203 : sendRequest.status;
        // The body is parsed only on a successful status with a body. The parsed result is
        // dropped and parse errors are swallowed, so the callback always runs with the
        // status code.
        byte[] body = sendRequest == null ? null : sendRequest.body;
        if (UpdateHttpClient.Result.isSuccess(statusCode) && body != null) {
            try {
                parser.parseFrom(body);
            } catch (Exception ignored) {
            }
        }
        // Posted, so the callback runs on the handler's thread rather than this one.
        handler.post(new ComputerIdCallback(computerIdClient, statusCode, userName, password));
    }
}
