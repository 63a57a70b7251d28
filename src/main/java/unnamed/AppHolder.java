package unnamed;

import de.melteza.mobilesecurity.App;

/**
 * Holds a reference to the [App].
 */
public final class AppHolder {

    public AppHolder(App app) {
        this.app = app;
    }

    /**
     * Set only in the constructor and never reassigned.
     */
    public final App app;
}
