/*
 * Wraps an UpLogin.Register protobuf message as an unauthorized POST to the register endpoint. The
 * long static execute copies each argument into a builder only when the inherited applicable check
 * accepts it, builds the message and hands it to the short execute. That one sends it on the given
 * connection and wraps the result together with the RegisterResult parser.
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
import de.melteza.um.protobuf.UpLogin.Dealer;
import de.melteza.um.protobuf.UpLogin.GoogleInApp;

public class Register extends RequestParameter {
    public static final int CUSTOMER_STATE_AGREED = 4;
    public static final int CUSTOMER_STATE_NOT_AGREED = 8;
    /**
     * 4 | 8 evaluates to 12, the value with the bits of both other constants set.
     */
    public static final int CUSTOMER_STATE_AGREED_AGREED_OPT_IN = 4 | 8;

    /**
     * Message sent as the POST body; getParameter returns this same reference.
     */
    UpLogin.Register request;

    public Register(UpLogin.Register req) {
        request = req;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/login/register";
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
     * The trailing applicable flags are passed unchanged to every applicable call, and calling
     * with none gives an empty array. The Integer arguments are unboxed by the protobuf int
     * setters, so a null that passes the check would throw NullPointerException.
     */
    public static Response execute(ServerConnection con, String regNo, String language,
                                   Integer licenseCount, Integer generation, String username, String password, String component,
                                   Integer trialGeneration, String trialComputerId,
                                   Customer customer, Dealer dealer, GoogleInApp inApp,
                                   Boolean... applicable) {
        // The order of the setter calls below does not change the built message, since protobuf
        // serializes fields by field number.
        UpLogin.Register.Builder builder = UpLogin.Register.newBuilder();
        if (applicable(username, applicable))
            builder.setUsername(username);
        if (applicable(password, applicable))
            builder.setPassword(password);
        if (applicable(regNo, applicable))
            builder.setRegNo(regNo);
        if (applicable(language, applicable))
            builder.setLanguage(language);
        if (applicable(component, applicable))
            builder.setComponent(component);
        if (applicable(trialComputerId, applicable))
            builder.setTrialComputerId(trialComputerId);
        if (applicable(customer, applicable))
            builder.setCustomer(customer);
        if (applicable(dealer, applicable))
            builder.setDealer(dealer);
        if (applicable(inApp, applicable))
            builder.setGoogleInApp(inApp);
        if (applicable(trialGeneration, applicable))
            builder.setTrialGeneration(trialGeneration);
        if (applicable(generation, applicable))
            builder.setGeneration(generation);
        if (applicable(licenseCount, applicable))
            builder.setLicenseCount(licenseCount);

        return Register.execute(con, builder.build());
    }

    public static Response execute(ServerConnection con, UpLogin.Register request) {
        Result res = con.executeRequest(new Register(request));
        return new Response<>(res, UpLogin.RegisterResult.parser());
    }
}
