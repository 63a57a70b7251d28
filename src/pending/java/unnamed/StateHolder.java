/*
 * Exposes a StateSpec through getSpec for types that carry one.
 */
package unnamed;

public interface StateHolder {
    StateSpec getSpec();
}
