/*
 * Declares a boolean cancellation hook taking a cause, and an accessor for the parent.
 */
package unnamed;

@ut0
public abstract interface ChildHandle extends nw0 {
    public abstract boolean childCancelled(Throwable cause);

    public abstract p72 getParent();
}
