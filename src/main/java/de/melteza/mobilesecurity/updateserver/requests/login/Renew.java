/*
 * Builds and sends a license renewal as an unauthorized POST carrying an UpLogin.Renew message.
 * The varargs execute passes each argument through the inherited applicable check before setting
 * it. It then delegates to the message-based execute, which runs the request on the connection and
 * pairs the result with the RenewResult parser.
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
import de.melteza.um.protobuf.UpLogin.SamsungInApp;

public class Renew extends RequestParameter {
    /**
     * Message returned by getParameter as the request body; it is set by the constructor.
     */
    UpLogin.Renew request;

    public Renew(UpLogin.Renew request) {
        this.request = request;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/login/renew";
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
     * The Google and Samsung in-app purchase messages can both be set in the same request when
     * both pass the check. onlyOneYear, registerWithAbo and licenseCount are unboxed by the
     * primitive protobuf setters, so a null among them that passes the check raises
     * NullPointerException.
     */
    public static Response execute(ServerConnection con, String username, String password, String language,
                                   Integer licenseCount, Boolean onlyOneYear,
                                   Customer customer, Dealer dealer, GoogleInApp inApp, SamsungInApp samsungInApp,
                                   Boolean registerWithAbo,
                                   Boolean... applicable) {
        UpLogin.Renew.Builder builder = UpLogin.Renew.newBuilder();
        if (applicable(username, applicable))
            builder.setUsername(username);
        if (applicable(password, applicable))
            builder.setPassword(password);
        if (applicable(language, applicable))
            builder.setLanguage(language);
        if (applicable(customer, applicable))
            builder.setCustomer(customer);
        if (applicable(inApp, applicable))
            builder.setGoogleInApp(inApp);
        if (applicable(samsungInApp, applicable))
            builder.setSamsungInApp(samsungInApp);
        if (applicable(dealer, applicable))
            builder.setDealer(dealer);
        if (applicable(onlyOneYear, applicable))
            builder.setOnlyOneYear(onlyOneYear);
        if (applicable(registerWithAbo, applicable))
            builder.setRegisterWithAbo(registerWithAbo);
        if (applicable(licenseCount, applicable))
            builder.setLicenseCount(licenseCount);
        // Delegating keeps one place where the Renew wrapper is created and the reply parser is
        // chosen.
        return Renew.execute(con, builder.build());
    }

    /**
     * Sends the prebuilt message and parses the reply with RenewResult.parser().
     */
    public static Response execute(ServerConnection con, UpLogin.Renew request) {
        Result res = con.executeRequest(new Renew(request));
        return new Response<>(res, UpLogin.RenewResult.parser());
    }
}
