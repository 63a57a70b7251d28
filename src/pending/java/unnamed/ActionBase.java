/*
 * Abstract action that binds to a DrawScope and holds an optional callback; invokeCallback calls
 * it with the action itself, and setCallback installs a TaskDispatcher as that callback.
 */
package unnamed;

public abstract class ActionBase {
    public Function1<? super ActionBase, Unit> callback;

    public abstract void bind(DrawScope drawScope);

    public Function1<ActionBase, Unit> getCallback() {
        return (Function1<ActionBase, Unit>) this.callback;
    }

    public final void invokeCallback() {
        Function1<ActionBase, Unit> callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(TaskDispatcher taskDispatcher) {
        this.callback = taskDispatcher;
    }
}
