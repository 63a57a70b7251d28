/*
 * Checks server certificate chains in two steps. The chain is reordered from leaf to root and
 * validated by the platform's default trust manager. Then the leaf's subject must contain a fixed
 * wildcard common name. Client chains only go to the default manager, and if no default manager
 * could be obtained every check throws.
 */
package de.melteza.mobilesecurity.util;

import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Validates through the platform default trust manager. Server chains must also have a leaf whose
 * subject contains "CN=*.melteza.de".
 */
public class GDataTrustManager implements javax.net.ssl.X509TrustManager {

	/*
	 * Delegate to the default trust manager.
	 */
	private final X509TrustManager delegate;

	public GDataTrustManager() {
		X509TrustManager tm = null;

		try {
			// A null key store makes the factory use the system's default trusted roots; any
			// failure here leaves the delegate null.
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			tm = (X509TrustManager) factory.getTrustManagers()[0];
		} catch (Exception e) {
		}

		delegate = tm;
	}

	/**
	 * Builds the correct certificate Order.
	 */
	private X509Certificate[] buildChain(X509Certificate[] results) {

		X509Certificate[] certs = new X509Certificate[results.length];

		List<X509Certificate> list = Arrays.asList(results);

		// Fills the array from the back: root in the last slot, then each child of the one before.
		// Example: given leaf, root and intermediate, the self-signed root goes last, the
		// intermediate before it and the leaf at index 0.
		int i = results.length - 1;
		X509Certificate root = findRootCertificate(list);
		certs[i] = root;
		X509Certificate current = findChildCertificate(root, list);
		while (current != null && i > 0) {
			certs[--i] = current;
			current = findChildCertificate(current, list);
		}

		return certs;
	}

	private X509Certificate findRootCertificate(List<X509Certificate> list) {

		for (X509Certificate cert1 : list) {

			X509Certificate parent = findParentCertificate(cert1, list);
			// A certificate counts as root when no certificate in the list issued it or when it is
			// its own issuer.
			if (parent == null || parent.equals(cert1)) {
				return cert1;
			}
		}
		return null;
	}

	private X509Certificate findChildCertificate(X509Certificate root, List<X509Certificate> list) {
		for (X509Certificate cert1 : list) {

			Principal subjectDN = root.getSubjectDN();

			// Excluding the certificate itself keeps a self-signed root from being its own child.
			if (cert1.getIssuerDN().equals(subjectDN) && !cert1.equals(root)) {
				return cert1;
			}
		}
		return null;
	}

	private X509Certificate findParentCertificate(X509Certificate child, List<X509Certificate> list) {

		for (X509Certificate cert1 : list) {
			if (cert1.getSubjectDN().equals(child.getIssuerDN())) {
				return cert1;
			}
		}
		return null;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

		if (delegate != null) {
			delegate.checkClientTrusted(chain, authType);
		} else {
			throw new CertificateException("no trust manager available");
		}
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chainToCheck, String authType) throws CertificateException {

		X509Certificate[] certs = buildChain(chainToCheck);

		if (delegate != null) {
			delegate.checkServerTrusted(certs, authType);
		} else {
			throw new CertificateException("no trust manager available");
		}

		// Runs only after the delegate accepted the chain; getName gives the RFC 2253 form of the
		// leaf's subject.
		String name = certs[0].getSubjectX500Principal().getName();
		if (!name.contains("CN=*.melteza.de")) {
			throw new CertificateException("invalid certificate");
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return (delegate != null) ? delegate.getAcceptedIssuers() : null;
	}
}
