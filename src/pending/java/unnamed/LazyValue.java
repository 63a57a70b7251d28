/*
 * A value provider that ignores the injection scope and returns the value that the lazy reference
 * builds from the given getter.
 */
package unnamed;

public final class LazyValue<T> implements ValueProvider<T> {
    public final LazyRef lazy;

    public LazyValue(Producer<? extends T> getter) {
        this.lazy = LazyFactory.create(getter);
    }

    @Override
    public final T provide(InjectionScope scope) {
        return (T) this.lazy.getValue();
    }
}
