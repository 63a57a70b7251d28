/*
 * Wraps an int style code and compares by that value; 0 prints as Normal, 1 as Italic, and any
 * other value as Invalid.
 */
package unnamed;

public final class FontStyle
{
    public final int value;
    
    @ut0
    public FontStyle(final int n) {
        this.value = n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof FontStyle && this.value == ((FontStyle)o).value;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        final int value = this.value;
        if (value == 0) {
            return "Normal";
        }
        if (value == 1) {
            return "Italic";
        }
        // For example, new FontStyle(2) prints Invalid but is still a usable value in equals and
        // hashCode.
        return "Invalid";
    }
}
