/*
 * Lets an object hand out its WorkerDelegate.
 */
package unnamed;

public interface HasDelegate {
    WorkerDelegate getDelegate();
}
