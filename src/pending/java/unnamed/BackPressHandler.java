/*
 * Holds a callback and, when dispatchBackPressed runs, calls O on the callback's p field.
 */
package unnamed;

public final class BackPressHandler
{
    public final androidx.fragment.app.g.a callback;
    
    public BackPressHandler(final androidx.fragment.app.g.a callback) {
        this.callback = callback;
    }
    
    public final void dispatchBackPressed() {
        this.callback.p.O();
    }
}
