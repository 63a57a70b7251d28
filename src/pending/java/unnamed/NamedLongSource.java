/*
 * Abstract named source of a long value. The name must be non-null and is what toString returns,
 * and deadline starts at -1.
 */
package unnamed;

public abstract class NamedLongSource {
    public final String name;
    public final boolean sticky;
    public long deadline;
    public SourceQueue parent;

    public NamedLongSource(String name, boolean sticky) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
        this.sticky = sticky;
        this.deadline = -1;
    }

    public abstract long getValue();

    @Override
    public final String toString() {
        return name;
    }
}
