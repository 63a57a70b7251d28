/*
 * Handler interface whose default handle throws IllegalStateException, so implementers must
 * override it.
 */
package unnamed;

public interface ActionHandler {
    default void handle(int action, Function1 block, Composer composer) {
        throw new IllegalStateException("The method is not implemented");
    }
}
