/*
 * Contract for getting a Source from a file stream or by default, and for building a Unit request.
 */
package unnamed;

import java.io.FileInputStream;

public interface Loader<T> {
    Source fromStream(FileInputStream fileInputStream);

    Source getDefaultSource();

    Unit createRequest(Object obj, Context2 context2);
}
