package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import kotlin.Pair;

/**
 * Reads the user data of a custom login link (the value of its "ml=" or "l=" parameter): the
 * Base64 (URL-safe) form of "e-mail:password". The tree holds no encoder of such links, so this
 * form is the one the launcher reads; a value that is no such form yields two empty strings.
 */
public final class DeepLinkParser {

    /**
     * The user data of a custom login link: the "ml=" value of an https link or the "l=" value of
     * a gdata-download link; any other link yields two empty strings.
     */
    public Pair<String, String> getDecryptedUserData(Uri uri) {
        String scheme = uri.getScheme();
        String uriString = uri.toString();
        if (scheme == null || uriString.length() <= 1) {
            return new Pair<>("", "");
        }
        if (scheme.equals("https")) {
            return parse(untilNextParameter(uriString.substring(uriString.indexOf("ml=") + 3)));
        } else if (scheme.equals("gdata-download")) {
            return parse(untilNextParameter(uriString.substring(uriString.indexOf("l=") + 2)));
        }
        return new Pair<>("", "");
    }

    public static Pair<String, String> parse(String value) {
        String decoded;
        try {
            decoded = new String(Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return new Pair<>("", "");
        }
        int separator = decoded.indexOf(':');
        if (separator < 0) {
            return new Pair<>("", "");
        }
        return new Pair<>(decoded.substring(0, separator), decoded.substring(separator + 1));
    }

    private static String untilNextParameter(String value) {
        int end = value.length();
        int amp = value.indexOf('&');
        if (amp >= 0) {
            end = amp;
        }
        int hash = value.indexOf('#');
        if (hash >= 0 && hash < end) {
            end = hash;
        }
        return value.substring(0, end);
    }
}
