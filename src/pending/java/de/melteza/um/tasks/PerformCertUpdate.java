/*
 * Fetches certificates from the server for a username and password and wraps the outcome. execute
 * calls getCerts, which opens a new ServerConnection with those credentials and runs RequestCerts.
 * It then copies the response's code and validity flag into a CertTaskResult, which also keeps the
 * whole response for callers.
 */
package de.melteza.um.tasks;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.protobuf.UpCert;
import de.melteza.um.requests.certs.RequestCerts;

public class PerformCertUpdate {

    /**
     * Fixed snapshot of one certificate fetch; the constructor is package-private, so only code in
     * this package creates it, and no setters change it afterwards.
     */
    public static class CertTaskResult {
        /**
         * The result status
         */
        private int status;

        /**
         * If the server-response from username & password was valid
         */
        private boolean isValidResponse;
        private ServerConnection.Response<UpCert.CertResult> resultResponse;

        CertTaskResult(int status, boolean isValidResponse,ServerConnection.Response<UpCert.CertResult> resultResponse) {
            this.status = status;
            this.isValidResponse = isValidResponse;
            this.resultResponse = resultResponse;
        }

        public ServerConnection.Response<UpCert.CertResult> getResultResponse() {
            return resultResponse;
        }

        public int getStatus() {
            return status;
        }

        public boolean isValidResponse() {
            return isValidResponse;
        }
    }

    /**
     * status is taken from the response's getCode, not from any field of the parsed certificate
     * result.
     */
    public static CertTaskResult execute(String username, String password) {
        ServerConnection.Response<UpCert.CertResult> certs = getCerts(username, password);
        return new CertTaskResult(certs.getCode(), certs.isValidResponse(), certs);

    }

    /**
     * Each call builds a new Login and connection, so no session or state is shared between calls.
     */
    public static ServerConnection.Response<UpCert.CertResult> getCerts(String username, String password) {
        ServerConnection.Response<UpCert.CertResult> systemResponse;
        ServerConnection.Login login = new ServerConnection.Login(username, password);
        ServerConnection connection = new ServerConnection(login);
        systemResponse = RequestCerts.execute(connection);
        return systemResponse;

    }

}
