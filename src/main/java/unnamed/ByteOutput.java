/*
 * Abstract sink whose subclasses write a range of a byte array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteOutput {
    public abstract void writeBytes(byte[] value, int offset, int length) throws IOException;
}
