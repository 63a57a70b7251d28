/*
 * Single-method interface whose implementations return a ProviderResult when asked.
 */
package unnamed;

public interface ValueProvider2 {
    ProviderResult provide();
}
