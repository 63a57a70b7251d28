/*
 * Parameters with no values, shared through the EMPTY instance, which always reports itself as
 * empty.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless, singleton [Parameters] that do not contain any values.
 */
public final class EmptyParameters implements Parameters {

    public static final EmptyParameters EMPTY = new EmptyParameters();

    @Override
    public final boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public final List<String> getAll(String name) {
        name.getClass();
        // Every lookup returns null rather than an empty list, whatever the name.
        return null;
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Parameters implementation that reports itself empty, whatever its class.
        return other instanceof Parameters && ((Parameters) other).isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
