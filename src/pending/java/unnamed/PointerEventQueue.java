/*
 * Holds one list of HashCombiner entries that callers add to and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerEventQueue {
    public final ArrayList<HashCombiner> events = new ArrayList<>();
}
