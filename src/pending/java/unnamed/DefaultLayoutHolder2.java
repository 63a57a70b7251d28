/*
 * Holds one shared RecordFactory, built once from a Spec when the class loads.
 */
package unnamed;

public final class DefaultLayoutHolder2 {
    public static final RecordFactory defaultLayout;

    static {
        Spec spec = new Spec(9);
        defaultLayout = new RecordFactory(1, spec);
    }
}
