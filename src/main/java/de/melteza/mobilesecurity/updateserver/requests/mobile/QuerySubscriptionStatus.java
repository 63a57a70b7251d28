/*
 * Sends an authorized POST to the mobile subscription-status path and wraps the reply as a
 * QuerySubscriptionStatusResult. The String overload fills a builder and passes the built message
 * to the message overload. That overload wraps it in a new instance, so the connection reads path,
 * method, authorization flag and body from the overridden getters.
 */
package de.melteza.mobilesecurity.updateserver.requests.mobile;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpMobile;
import de.melteza.um.protobuf.UpMobile.QuerySubscriptionStatusResult;

/**
 * Class creates the QuerySubscriptionStatus Request. Send the QuerySubscriptionStatus Request
 */
public class QuerySubscriptionStatus extends RequestParameter {
    UpMobile.QuerySubscriptionStatus querySubscriptionStatus;

    public QuerySubscriptionStatus(UpMobile.QuerySubscriptionStatus querySubscriptionStatus) {
        this.querySubscriptionStatus = querySubscriptionStatus;
    }

    @Override
    public boolean requiresAuthorization() {
        // Unlike the update-info requests here, which return false, this one asks the connection
        // for authorization.
        return true;
    }

    @Override
    public String getPath() {
        return "/api/mobile/querysubscriptionstatus";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return querySubscriptionStatus;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, Boolean...stubs) {
        UpMobile.QuerySubscriptionStatus.Builder querySubscriptionStatus = UpMobile.QuerySubscriptionStatus.newBuilder();

        // stubs goes straight to applicable, and when applicable returns false the built message
        // carries no component.
        if (applicable(component, stubs)) {
            querySubscriptionStatus.setComponent(component);
        }

        return execute(serverConnection, querySubscriptionStatus.build());
    }

    /**
     * Execute with protobuf message.
     */
    public static Response execute(ServerConnection serverConnection, UpMobile.QuerySubscriptionStatus querySubscriptionStatus) {
        Result result = serverConnection.executeRequest(new QuerySubscriptionStatus(querySubscriptionStatus));

        // Response is returned raw, so callers cast getResult() to QuerySubscriptionStatusResult,
        // as UpdateInfo does with its own result type.
        return new Response<QuerySubscriptionStatusResult>(result, QuerySubscriptionStatusResult.parser());
    }
}
