/*
 * Holds one shared constant, built once at class load from four short string keys.
 */
package unnamed;

public final class LookupKeys {
    public static final ia2.a KEYS = ia2.a.a(
            "nm", "ind", "ks", "hd");
}
