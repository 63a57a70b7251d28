/*
 * Immutable description of an outgoing HTTP request: URL, method, body, timeouts, client and an
 * attribute container. The constructor null-checks method, client and attributes. It then caches
 * the key set of the map stored under ATTRIBUTES_KEY. getAttribute looks that map up again on each
 * call instead of using the cache.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
    public final HttpUrl url;
    public final HttpMethod method;
    public final RequestBody body;
    public final RequestTimeouts timeouts;
    public final HttpClient client;
    public final DependencyContainer attributes;
    public final Set<TypedKey<?>> keys;

    public HttpRequestData(HttpUrl url, HttpMethod method, RequestBody body, RequestTimeouts timeouts, HttpClient client, DependencyContainer attributes) {
        method.getClass();
        client.getClass();
        attributes.getClass();
        this.url = url;
        this.method = method;
        this.body = body;
        this.timeouts = timeouts;
        this.client = client;
        this.attributes = attributes;
        // A missing map, or a map returning a null key set, yields EmptySet, so keys is never
        // null; url, body and timeouts may still be null.
        Map map = attributes.getInstance(AttributeKeys.ATTRIBUTES_KEY);
        Set keySet;
        if (map != null) {
            keySet = map.keySet();
            if (keySet == null) {
                keySet = EmptySet.INSTANCE;
            }
        } else {
            keySet = EmptySet.INSTANCE;
        }
        this.keys = keySet;
    }

    public final <T> T getAttribute(TypedKey<T> key) {
        key.getClass();
        // Returns null when the map is absent or has no entry for the key. The cast to T is
        // unchecked, so a value of the wrong type only fails where the caller uses it.
        Map map = this.attributes.getInstance(AttributeKeys.ATTRIBUTES_KEY);
        Object value;
        if (map != null) {
            value = map.get(key);
        } else {
            value = null;
        }
        return (T) value;
    }

    @Override
    public final String toString() {
        // Only url and method are included; the body, client and attributes are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
