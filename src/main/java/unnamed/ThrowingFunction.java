/*
 * Single-method function from T to R whose apply may throw any Throwable.
 */
package unnamed;

@java.lang.FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
