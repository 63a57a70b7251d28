/*
 * A typed function marker that also reports how many parameters it takes.
 */
package unnamed;

public interface FunctionWithArity<R> extends TypedMarker<R> {
    int getArity();
}
