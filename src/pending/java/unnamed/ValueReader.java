/*
 * Reads one value of type V from a JsonReader, given a float scale.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader<V> {
    V read(JsonReader reader, float scale) throws IOException;
}
