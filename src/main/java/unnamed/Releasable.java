/*
 * Declares one contract method, dispose, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Releasable {
    void dispose();
}
