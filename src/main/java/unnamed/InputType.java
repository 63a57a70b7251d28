/*
 * Value type wrapping an int kind: two instances are equal exactly when their kinds match, the
 * hash is the kind's own hash, and toString maps 1 to Touch, 2 to Keyboard and any other kind to
 * Error.
 */
package unnamed;

public final class InputType {

    public final int kind;

    public InputType(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof InputType)) {
            return false;
        }
        final int kind = ((InputType)o).kind;
        return this.kind == kind;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        if (this.kind == 1) {
            return "Touch";
        }
        if (this.kind == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
