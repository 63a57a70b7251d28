/*
 * Holds one mutable int in a public field, zero by default, and prints it along with its hash code
 * in hexadecimal.
 */
package unnamed;

public final class IntHolder2
{
    public int value = 0;

    public IntHolder2(final int initialValue) {
        this.value = initialValue;
    }

    public IntHolder2() {
        this(0);
    }

    @Override
    public final String toString() {
        final int value = this.value;
        final int hashCode = this.hashCode();
        SharedHelpers.checkRadix(16);
        // A hash code of 255, for example, appears as "ff".
        final String string = Integer.toString(hashCode, 16);
        return "IntRef(element = " + value + ")@" + string;
    }
}
