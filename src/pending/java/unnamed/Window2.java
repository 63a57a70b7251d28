/*
 * Fixed window of size items starting at startIndex over a DataSource, whose range is checked
 * during construction. A startIndex below 0, or a size of 0 or less, is reported to
 * Validator.check.
 */
package unnamed;

public final class Window2<T> {
    public final DataSource source;
    public final int startIndex;
    public final int size;

    public Window2(int startIndex, int size, DataSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        int validSize = 0;
        boolean validStart;
        if (startIndex >= 0) {
            validStart = true;
        } else {
            validStart = false;
        }
        if (!validStart) {
            Validator.check("startIndex should be >= 0");
        }
        // For example, size 0 leaves validSize at 0 and triggers the second check, while size 1
        // passes it.
        if (size > 0) {
            validSize = 1;
        }
        if (validSize == 0) {
            Validator.check("size should be > 0");
        }
    }
}
