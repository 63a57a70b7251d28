/*
 * Wraps another SSLSocketFactory so that each socket it returns has TLS 1.2 as its only enabled
 * protocol. Each createSocket overload forwards its arguments to the wrapped factory. It then
 * passes the result through patch, which restricts SSL sockets and returns other sockets as they
 * are. Cipher suite queries go straight to the wrapped factory.
 */
package de.melteza.antiphishing.data.connection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Tls12SocketFactory extends SSLSocketFactory {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed to setEnabledProtocols on each SSL socket, so the handshake can only agree on TLS 1.2
     * and fails if the peer does not offer it.
     */
    private static final String[] TLS_V12_ONLY = {"TLSv1.2"};
    /**
     * The factory that actually creates the sockets; it is set once in the constructor.
     */
    private final SSLSocketFactory base;

    /**
     * Has no members; only the static Companion field refers to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Tls12SocketFactory(SSLSocketFactory base) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
    }

    /**
     * Changes and returns the same socket object rather than wrapping it, so callers keep the
     * concrete type made by the wrapped factory. A non-SSL socket passes through with its
     * protocols unchanged.
     */
    private final Socket patch(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12_ONLY);
        }
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(host, "host");
        // This overload layers TLS over an existing socket s; autoClose decides whether closing
        // the returned socket also closes s.
        Socket createSocket = this.base.createSocket(s, host, port, autoClose);
        Intrinsics.checkNotNullExpressionValue(createSocket, "base.createSocket(s, host, port, autoClose)");
        return patch(createSocket);
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        // Cipher suites are not restricted, so the wrapped factory's choices also apply to these
        // TLS 1.2 sockets.
        String[] defaultCipherSuites = this.base.getDefaultCipherSuites();
        Intrinsics.checkNotNullExpressionValue(defaultCipherSuites, "base.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = this.base.getSupportedCipherSuites();
        Intrinsics.checkNotNullExpressionValue(supportedCipherSuites, "base.supportedCipherSuites");
        return supportedCipherSuites;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Intrinsics.checkNotNullParameter(host, "host");
        // The socket comes back connected but not yet handshaken, so restricting its protocols
        // here still takes effect.
        Socket createSocket = this.base.createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "base.createSocket(host, port)");
        return patch(createSocket);
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(localHost, "localHost");
        Socket createSocket = this.base.createSocket(host, port, localHost, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "base.createSocket(host, \u2026rt, localHost, localPort)");
        return patch(createSocket);
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Socket createSocket = this.base.createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(createSocket, "base.createSocket(host, port)");
        return patch(createSocket);
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(localAddress, "localAddress");
        Socket createSocket = this.base.createSocket(address, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(createSocket, "base.createSocket(addres\u2026 localAddress, localPort)");
        return patch(createSocket);
    }
}
