/*
 * Exposes one eagerly created instance through the static field instance.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
}
