/*
 * One-method contract for marking completion, parameterized by a PageState subtype.
 */
package unnamed;

public interface Completable<R extends PageState> {
    void complete();

}
