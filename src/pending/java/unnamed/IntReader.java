/*
 * Declares one method mapping a Source, a String key and a radix to an int.
 */
package unnamed;

public interface IntReader {

    int readInt(Source reader, String key, int radix);
}
