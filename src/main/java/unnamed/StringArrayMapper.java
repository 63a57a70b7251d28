/*
 * Declares a one-method interface that converts a value of type T into a string array.
 */
package unnamed;

public interface StringArrayMapper<T> {

    String[] toStrings(T obj);
}
