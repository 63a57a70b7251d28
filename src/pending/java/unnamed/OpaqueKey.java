/*
 * Wraps a string key as a value type: equals and hashCode both go through the string, so two
 * instances built from equal text are interchangeable as map keys.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        key = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof OpaqueKey) && key.equals(((OpaqueKey) obj).key)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return ErrorLog.concat("OpaqueKey(key=", this.key, ")");
    }
}
