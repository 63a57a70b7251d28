/*
 * Builds an authorized POST request to the update server's upgrade-links endpoint and parses the
 * reply as UpgradeLinksResult. The string overload fills a protobuf builder with component and
 * language, each only when applicable accepts it for the given test flags. It then delegates to
 * the message overload, which wraps the message in this class and hands it to the connection.
 */
package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.um.protobuf.UpUpdate;

public class UpgradeLinks extends RequestParameter {

    UpUpdate.UpgradeLinks upgradeLinks;

    public UpgradeLinks(UpUpdate.UpgradeLinks upgradeLinks) {
        this.upgradeLinks = upgradeLinks;
    }

    @Override
    public boolean requiresAuthorization() {
        return true;
    }

    @Override
    public String getPath() {
        return "/api/update/upgradelinks";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return upgradeLinks;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * The same test flags go to applicable for both fields; a field it rejects is never set on the
     * message.
     */
    public static ServerConnection.Response execute(ServerConnection connection, String component, String language, Boolean... test) {
        UpUpdate.UpgradeLinks.Builder builder = UpUpdate.UpgradeLinks.newBuilder();
        if (applicable(component, test)) {
            builder.setComponent(component);
        }
        if (applicable(language, test)) {
            builder.setLanguage(language);
        }
        return execute(connection, builder.build());
    }

    public static ServerConnection.Response execute(ServerConnection connection, UpUpdate.UpgradeLinks apkLinks) {
        ServerRequest.Result result = connection.executeRequest(new UpgradeLinks(apkLinks));
        return new ServerConnection.Response<UpUpdate.UpgradeLinksResult>(result, UpUpdate.UpgradeLinksResult.parser());
    }
}
