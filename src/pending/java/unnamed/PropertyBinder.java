/*
 * Declares one generic bind method that takes a two-way converter from T to V and returns a
 * Selector of V.
 */
package unnamed;

public interface PropertyBinder<T> {
    <V extends Spec> Selector<V> bind(TwoWayConverter<T, V> property);
}
