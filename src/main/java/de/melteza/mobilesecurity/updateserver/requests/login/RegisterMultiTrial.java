/*
 * Sends an UpLogin.RegisterMultiTrial message as an unauthorized POST and returns the raw result
 * paired with the RegisterMultiTrialResult parser. Callers either pass a ready message to the
 * two-argument execute, or let the longer execute assemble one from username, password, language
 * and customer. That path keeps only the values the inherited applicable check accepts.
 */
package de.melteza.mobilesecurity.updateserver.requests.login;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpLogin;
import de.melteza.um.protobuf.UpLogin.Customer;

public class RegisterMultiTrial extends RequestParameter {

    UpLogin.RegisterMultiTrial request;

    public RegisterMultiTrial(UpLogin.RegisterMultiTrial request) {
        this.request = request;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "api/login/registermultitrial";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return request;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Every field here is a string or a message, so no unboxing happens, and the same applicable
     * flags are tested for each of the four values.
     */
    public static Response execute(ServerConnection con, String username, String password, String language,
                                   Customer customer, Boolean... applicable) {
        UpLogin.RegisterMultiTrial.Builder builder = UpLogin.RegisterMultiTrial.newBuilder();
        if (applicable(username, applicable))
            builder.setUsername(username);
        if (applicable(password, applicable))
            builder.setPassword(password);
        if (applicable(language, applicable))
            builder.setLanguage(language);
        if (applicable(customer, applicable))
            builder.setCustomer(customer);

        return RegisterMultiTrial.execute(con, builder.build());
    }

    public static Response execute(ServerConnection con, UpLogin.RegisterMultiTrial request) {
        // A new request object is created on each call, so separate executions of this helper
        // share no state.
        Result res = con.executeRequest(new RegisterMultiTrial(request));
        return new Response<>(res, UpLogin.RegisterMultiTrialResult.parser());
    }
}
