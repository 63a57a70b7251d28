/*
 * A typed marker for functions of ten type parameters that return R, with no methods of its own.
 */
package unnamed;

public interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends TypedMarker<R> {
}
