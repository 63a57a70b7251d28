/*
 * Declares an empty generic base bound to PageState, holding a nested one-method completion
 * listener.
 */
package unnamed;

public abstract class LoadCallbackBase<R extends PageState> {

    public interface OnCompleteListener {
        void onComplete();
    }
}
