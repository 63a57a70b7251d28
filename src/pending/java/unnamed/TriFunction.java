/*
 * Function taking three typed arguments and returning R, built on the shared function base.
 */
package unnamed;

public interface TriFunction<first, second, third, R> extends FunctionBase<R> {

    R invoke(first first, second second, third third);
}
