/*
 * Computes the SHA-1 hex fingerprint of the first certificate an HTTPS connection presents and
 * accepts the connection only when that fingerprint appears in a fixed list of two values;
 * validateCertificates drives get, which hashes and then hexifies.
 */
package de.melteza.mobilesecurity.statistics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;

/**
 * Calculates SHA-1 thumbprints of server certificates and checks them against known ones.
 */
public class ThumbPrint {

    /**
     * Predefined thumbprint
     */
    private final static String MII_CERT_THUMBPRINT1 = "5dfaeb1de81e26db7e75269c910950a689e64e82";
    private final static String MII_CERT_THUMBPRINT2 = "afcdf7e95b351c77294d1d6d6b69ffe08d03f666";

    /**
     * Lookup is an exact string comparison, so entries must be lowercase hex as produced by
     * hexify.
     */
    private static final ArrayList<String> knownThumbprints = new ArrayList<>(Arrays.asList(MII_CERT_THUMBPRINT1, MII_CERT_THUMBPRINT2));

    /**
     * Needs a connected connection because getServerCertificates requires a completed handshake;
     * any exception, such as an unconnected connection, is printed and gives false.
     */
    public static boolean validateCertificates(HttpsURLConnection urlc) {
        boolean mii_user_found=false;
        try {
            Certificate[] certificates = urlc.getServerCertificates();
            String mii_user=null;
            if(certificates != null && certificates.length > 0)
            {
                // Only index 0, the server's own certificate, is compared; the rest of the chain
                // is ignored.
                mii_user = get(certificates[0]);
                if(knownThumbprints.contains(mii_user))
                {
                    mii_user_found = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mii_user_found;
    }

    public static String get(Certificate certificate) throws NoSuchAlgorithmException, CertificateEncodingException {
        // SHA-1 ~ 40 digits
       MessageDigest md = MessageDigest.getInstance("SHA-1");
       md.update(certificate.getEncoded());
       return hexify(md.digest());
    }

    /**
     * Each byte becomes two lowercase digits, high nibble first; masking before shifting avoids
     * sign extension, so the byte 0xAF gives "af", and a 20-byte SHA-1 digest gives 40 characters.
     */
    public static String hexify (byte[] bytes) {
        final char[] hexDigits =
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        StringBuffer buf = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            buf.append(hexDigits[(bytes[i] & 0xf0) >> 4]);
            buf.append(hexDigits[bytes[i] & 0x0f]);
        }
        return buf.toString();
    }
}
