/*
 * An abstract observable base that keeps the upstream observable passed at construction.
 */
package unnamed;

public abstract class DelegatingObserver<T, U> extends Observable<U> {
    public final Observable upstream;

    public DelegatingObserver(Observable upstream) {
        this.upstream = upstream;
    }
}
