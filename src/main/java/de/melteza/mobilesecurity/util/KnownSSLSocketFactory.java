/*
 * Socket factory for Apache HttpClient. Its TLS sockets come from its own SSLContext once that has
 * been initialised, and otherwise from the parent factory built from key and trust stores. Each
 * static getHttpsClient builds a factory through one constructor and passes it to
 * createHttpClient, which wires it into a client that speaks only https on port 443. The sslReady
 * flag, set by the trust-manager and known-hosts constructors, chooses between the two socket
 * paths in both createSocket methods.
 */
package de.melteza.mobilesecurity.util;

import android.net.http.AndroidHttpClient;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.conn.SingleClientConnManager;

public class KnownSSLSocketFactory extends org.apache.http.conn.ssl.SSLSocketFactory {
List<String> hosts;
SSLContext sslContext = SSLContext.getInstance("TLS");
/**
 * True once sslContext has been initialised; the key-store constructor leaves it false, so its
 * sockets come from the parent factory.
 */
private boolean sslReady = false;

/**
 * Returns an empty, loaded key store of the platform default type. If getInstance fails, the error
 * is logged and null is returned; if load fails, a store that was never loaded is returned.
 */
private static KeyStore createDefaultKeyStore() {
	KeyStore keyStore = null;
	try {
		keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
		keyStore.load(null, null);
	} catch (Exception e) {
		MyLog.e(e);
	}

	return keyStore;
}

public KnownSSLSocketFactory(String keyStorePassword, KeyStore keyStore,
		KeyStore trustStore) throws KeyManagementException,
		KeyStoreException, NoSuchAlgorithmException,
		UnrecoverableKeyException {
	super(keyStore, keyStorePassword, trustStore);
}

public KnownSSLSocketFactory(TrustManager tm)
		throws KeyManagementException, KeyStoreException,
		NoSuchAlgorithmException, UnrecoverableKeyException {
	super(createDefaultKeyStore());
	sslReady = true;
	// Passing null for key managers and the random source lets the provider defaults apply; only
	// the trust manager is supplied.
	sslContext.init(null, new TrustManager[] { tm }, null);
}

public KnownSSLSocketFactory(String... knownHosts)
		throws KeyManagementException, KeyStoreException,
		NoSuchAlgorithmException, UnrecoverableKeyException {
	super(createDefaultKeyStore());

	// Only an explicitly passed null array takes the else branch; a call with no arguments arrives
	// as an empty array and also gives an empty list.
	if (knownHosts != null) {
		hosts = new ArrayList<String>(knownHosts.length);
		for (String host : knownHosts) {
			hosts.add(host.toLowerCase());
		}
	} else {
		hosts = new ArrayList<String>(0);
	}

	installTrustManager();
}

public SSLContext getSSLContext() {
	return sslContext;
}

private void installTrustManager() throws KeyManagementException {
	// The trust manager is handed this factory, and it is created only after the constructor has
	// filled in hosts.
	KnownHostsTrustManager knownHostsTrustManager = new KnownHostsTrustManager(this);
	sslContext.init(null, new TrustManager[] { knownHostsTrustManager }, null);
	sslReady = true;
}

/**
 * override to allow others to create Sockets
 */
@Override
public Socket createSocket(final Socket socket, final String host,
		final int port, final boolean autoClose) throws IOException {

	// On this path the layered socket is checked against host with the configured hostname
	// verifier, which throws an IOException on a mismatch, so a mismatching socket is never
	// returned.
	if (sslReady) {
		Socket sslSocket = sslContext.getSocketFactory().createSocket(socket, host,
				port, autoClose);
		getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
		return sslSocket;
	}
	return super.createSocket(socket, host, port,
			autoClose);
}

@Override
public Socket createSocket() throws IOException {
	return sslReady ? sslContext.getSocketFactory().createSocket()
			: super.createSocket();
}

/**
 * get a HttpClient that uses the given trust manager
 */
public static org.apache.http.client.HttpClient getHttpsClient(
		TrustManager manager) throws KeyManagementException,
		KeyStoreException, NoSuchAlgorithmException,
		UnrecoverableKeyException {
	return createHttpClient(new KnownSSLSocketFactory(manager));
}

/**
 * get a HttpClient that allows to use the specified known hosts
 */
public static org.apache.http.client.HttpClient getHttpsClient(
		String... hosts) throws KeyManagementException, KeyStoreException,
		NoSuchAlgorithmException, UnrecoverableKeyException {
	return createHttpClient(new KnownSSLSocketFactory(hosts));
}

/**
 * get a HttpsClient based on the given key store
 */
public static org.apache.http.client.HttpClient getHttpsClient(
		String keyStorePassword, KeyStore keystore) throws KeyManagementException,
		KeyStoreException, NoSuchAlgorithmException,
		UnrecoverableKeyException {
	// A freshly created empty store serves as the trust store.
	return getHttpsClient(keyStorePassword, keystore, createDefaultKeyStore());
}

/**
 * get a HttpsClient based on the given key store and trust store
 */
public static org.apache.http.client.HttpClient getHttpsClient(
        String keyStorePassword, KeyStore keystore, KeyStore trustStore) throws KeyManagementException,
        KeyStoreException, NoSuchAlgorithmException,
        UnrecoverableKeyException {
    return createHttpClient(new KnownSSLSocketFactory(keyStorePassword, keystore, trustStore));
}

/**
 * create HttpClient Object from given factory
 *
 * @param factory
 * @return HttpClient
 */
private static org.apache.http.client.HttpClient createHttpClient(SSLSocketFactory factory) {
    // The AndroidHttpClient serves only as a source of default parameters and is closed once the
    // new client has been built from them.
    AndroidHttpClient client = AndroidHttpClient
            .newInstance("isfa");
    SchemeRegistry schemeRegistry = new SchemeRegistry();
    factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
    // Only https on port 443 is registered, so a plain http request through the returned client
    // finds no scheme.
    schemeRegistry.register(new Scheme("https", factory, 443));
    // SingleClientConnManager keeps one connection, so the client must serve one request at a
    // time.
    SingleClientConnManager mgr = new SingleClientConnManager(
            client.getParams(), schemeRegistry);
    org.apache.http.client.HttpClient http = new org.apache.http.impl.client.DefaultHttpClient(mgr,
            client.getParams());
    client.close();
    return http;
}

}
