/*
 * Throws IllegalArgumentException naming the expected token, the index and the character found
 * there.
 */
package unnamed;

public class ParseErrors extends LongBytesWriter {

    public static final void throwUnexpectedChar(int index, String source, String expected) {
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + source.charAt(index) + "'");
    }
}
