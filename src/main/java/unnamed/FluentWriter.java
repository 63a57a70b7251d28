/*
 * Declares chainable calls that take a name or a flag, may throw IOException, and each return a
 * writer.
 */
package unnamed;

import java.io.IOException;

public interface FluentWriter {
    FluentWriter withName(String str) throws IOException;

    FluentWriter withFlag(boolean flag) throws IOException;
}
