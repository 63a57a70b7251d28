/*
 * Reads the default flow concurrency once, when the class loads, from the
 * kotlinx.coroutines.flow.defaultConcurrency system property. It passes 16 as the default and 1
 * and 2147483647 as the limits.
 */
package unnamed;

public final class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) UrlKeyFactory.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
