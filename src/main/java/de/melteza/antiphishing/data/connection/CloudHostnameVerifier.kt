package de.melteza.antiphishing.data.connection

import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * The url cloud is called by the addresses that [ServerSelector] resolved from its pools, not by
 * name, so a cloud server's certificate names the cloud's domain rather than the address it was
 * reached at: it is accepted when it is valid for the requested host or for a name in that domain.
 * Whether the certificate chain is trusted is checked apart from this.
 */
class CloudHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (OkHostnameVerifier.verify(hostname, session)) {
            return true
        }
        val certificate = try {
            session.peerCertificates.firstOrNull() as? X509Certificate
        } catch (e: SSLException) {
            null
        } ?: return false
        return OkHostnameVerifier.allSubjectAltNames(certificate).any { name ->
            name == CLOUD_DOMAIN || name.endsWith(".$CLOUD_DOMAIN")
        }
    }

    companion object {
        private const val CLOUD_DOMAIN = "urlcloud.example"
    }
}
