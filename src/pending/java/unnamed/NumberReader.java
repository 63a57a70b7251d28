/*
 * Contract for reading one Number from a JsonInput, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonInput reader) throws IOException;
}
