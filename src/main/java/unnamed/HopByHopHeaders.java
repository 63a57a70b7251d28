/*
 * Holds a fixed, unmodifiable-size list of two header names for lookup.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class HopByHopHeaders {
    public static final List<String> HOP_BY_HOP_HEADERS = Arrays.asList("Transfer-Encoding", "Upgrade");
}
