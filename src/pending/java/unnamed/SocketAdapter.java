/*
 * Pluggable TLS adapter contract: check availability and socket match, configure extensions, read
 * negotiated protocol.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sSLSocket);

    String getSelectedProtocol(SSLSocket sSLSocket);

    void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list, TlsConfig tlsConfig);
}
