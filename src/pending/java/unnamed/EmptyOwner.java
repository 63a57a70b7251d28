/*
 * Provides one shared EMPTY instance whose OwnerBase value is a fresh plain Object created just
 * for it.
 */
package unnamed;

public final class EmptyOwner extends OwnerBase
{
    public static final EmptyOwner EMPTY;

    static {
        EMPTY = new EmptyOwner(new Object());
    }

    public EmptyOwner(final Object o) {
        super(o);
    }
}
