/*
 * Asks the server for update information on the signatures component with a username and password,
 * and turns the reply into a flat Result. execute sends one UpdateInfo request on a new
 * connection. Result then copies either just the response code, or the reply's error, product id,
 * expiration date, feature flags, device management URL and app store flag. Callers read the
 * outcome only through Result's getters.
 */
package de.melteza.um.tasks;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.interfaces.InterfaceClientIdentifier;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.requests.update.UpdateInfo;
import de.melteza.um.utils.Component;
import de.melteza.um.utils.LanguageCode;

import java.util.Locale;

/**
 * PerformUpdateInfoAuthData Task
 *
 */
public class PerformUpdateInfoAuthData {


    /**
     * A null or empty username or password returns a Result with status -1, marked not valid,
     * without contacting the server.
     */
    public static PerformUpdateInfoAuthData.Result execute(String username, String password, String productList, int version, Locale locale, InterfaceClientIdentifier identifier) {
        if (username != null && !"".equals(username) && password != null && !"".equals(password)) {
            ServerConnection.Login login = new ServerConnection.Login(username, password);
            ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(
                    new ServerConnection(login),
                    username,
                    password,
                    Component.SIGNATURES,
                    LanguageCode.get(locale),
                    version,
                    productList,
                    identifier);

            return new Result(response);
        }
        // These defaults match the ones the response constructor uses for an invalid response, so
        // callers can tell the two cases apart only by status.
        return new Result(-1, false, 0, null, 0, "", false);
    }



    /**
     * status holds the response code when isValidResponse is false, and the server's error field
     * when it is true; the remaining fields are meaningful only in the second case.
     */
    public static class Result {
        /**
         * The result status
         */
        private int status;

        /**
         * If the server-response from username & password was valid
         */
        private boolean isValidResponse;

        private int Id;
        private String ExpirationDate;
        private int FeatureFlags;
        private String ManageDevicesUrl;
        private boolean IsAppStoreAllowed;

        Result(int status, boolean isValidResponse, int id, String expirationDate, int featureFlags, String manageDevicesUrl, boolean isAppStoreAllowed) {
            this.status = status;
            this.isValidResponse = isValidResponse;
            this.Id = id;
            this.ExpirationDate = expirationDate;
            this.FeatureFlags = featureFlags;
            this.ManageDevicesUrl = manageDevicesUrl;
            this.IsAppStoreAllowed = isAppStoreAllowed;
        }

        /**
         * getResult is read only when the response is valid, so an invalid response never touches
         * the parsed reply.
         */
        public Result(ServerConnection.Response<UpUpdate.UpdateInfoResult> response) {
            this.isValidResponse = response.isValidResponse();
            if (!this.isValidResponse) {
                this.status = response.getCode();
                this.Id = 0;
                this.ExpirationDate = null;
                this.FeatureFlags = 0;
                this.ManageDevicesUrl = "";
                this.IsAppStoreAllowed = false;
            } else {
                this.status = response.getResult().getError();
                this.Id = response.getResult().getProductId();
                this.ExpirationDate = response.getResult().getExpirationDate();
                this.FeatureFlags = response.getResult().getFeatureFlags();
                this.ManageDevicesUrl = response.getResult().getManageDevicesUrl();
                this.IsAppStoreAllowed = response.getResult().getShowAppStore();
            }

        }

        public String getExpirationDate() {
            return ExpirationDate;
        }

        public int getFeatureFlags() {
            return FeatureFlags;
        }

        public boolean getIsAppStoreAllowed() {
            return IsAppStoreAllowed;
        }

        public String getManageDeviceUrl() {
            return ManageDevicesUrl;
        }

        public int getProductId() {
            return Id;
        }

        public int getStatus() {
            return status;
        }

        public boolean isValidResponse() {
            return isValidResponse;
        }
    }
}
