/*
 * Passes the given Class straight to the ClassHolder constructor, adding nothing.
 */
package unnamed;

public final class ClassRef extends ClassHolder {
    public ClassRef(Class cls) {
        super(cls);
    }
}
