/*
 * A DateTimeBase that can convert itself to a DateTime.
 */
package unnamed;

public interface TimestampConvertible extends DateTimeBase {
    DateTime toDateTime();
}
