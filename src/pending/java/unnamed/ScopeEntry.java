/*
 * Holds a fixed composition anchor together with an index and a data slot that callers may change
 * later.
 */
package unnamed;

public final class ScopeEntry {
    public final androidx.compose.runtime.e anchor;
    public int index;
    public Object data;

    public ScopeEntry(androidx.compose.runtime.e anchor, int index, Object data) {
        this.anchor = anchor;
        this.index = index;
        this.data = data;
    }
}
