/*
 * Limits a URL string to 2048 characters by dropping parts of it. If the parsed URL fits, it keeps
 * protocol, host, path and query. If not, it drops the query, and if that is still too long it
 * keeps only protocol and host. None of the three forms rebuilds port, user info or fragment.
 */
package de.melteza.antiphishing;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class UrlShortener {
    private final String getShortUrlOnly(URL url) {
        return url.getProtocol() + "://" + url.getHost();
    }

    private final String getShortUrlWithPath(URL url) {
        String path;
        String rawPath = url.getPath();
        if (rawPath == null || rawPath.length() == 0) {
            path = "";
        } else {
            path = url.getPath();
        }
        String protocol = url.getProtocol();
        String host = url.getHost();
        return protocol + "://" + host + path;
    }

    private final String getShortUrlWithQuery(URL url) {
        String query;
        String rawQuery = url.getQuery();
        if (rawQuery == null || rawQuery.length() == 0) {
            query = "";
        } else {
            query = "?" + url.getQuery();
        }
        String protocol = url.getProtocol();
        String host = url.getHost();
        String path = url.getPath();
        return protocol + "://" + host + path + query;
    }

    public final String shorten(String urlString) {
        try {
            Intrinsics.checkNotNullParameter(urlString, "urlString");
            URL url = new URL(urlString);
            String fullUrl = url.toString();
            Intrinsics.checkNotNullExpressionValue(fullUrl, "url.toString()");
            if (fullUrl.length() <= 2048) {
                return getShortUrlWithQuery(url);
            }
            String shortUrlWithPath = getShortUrlWithPath(url);
            // The host-only form is returned without a length check of its own.
            return shortUrlWithPath.length() > 2048 ? getShortUrlOnly(url) : shortUrlWithPath;
        } catch (Throwable thrown) {
            // A malformed input escapes as the MalformedURLException itself, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
