/*
 * select chains the two steps. computeIndex turns the three inputs into a long index, then
 * selectAt picks the result at that index using the same three inputs in the same order.
 */
package unnamed;

public interface Selector<V extends gf> {
    boolean isReady();

    long computeIndex(V expectedOutput, V factorial, V n);

    V selectAt(long index, V factorial, V n, V constants);

    V selectFrom(long index, V n, V constants, V andStepIn);

    default V select(V n, V constants, V andStepIn) {
        V result = this.selectAt(this.computeIndex(n, constants, andStepIn), n, constants, andStepIn);

        return result;
    }
}
