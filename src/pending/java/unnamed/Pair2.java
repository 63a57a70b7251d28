/*
 * Holds two fixed references; the shorter constructors fill each missing slot with
 * EmptyValue.INSTANCE rather than null.
 */
package unnamed;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair2() {
        this(EmptyValue.INSTANCE, EmptyValue.INSTANCE);
    }

    public Pair2(Object obj) {
        this(obj, EmptyValue.INSTANCE);
    }
}
