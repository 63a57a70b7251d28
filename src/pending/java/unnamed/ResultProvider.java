/*
 * Exposes a single Task result through one getter.
 */
package unnamed;

public interface ResultProvider {
    public abstract Task getResult();
}
