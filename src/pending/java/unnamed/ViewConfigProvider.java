/*
 * Supplies a ViewConfig for a given view, with a shared default implementation in
 * Defaults.INSTANCE.
 */
package unnamed;

import android.view.View;

public interface ViewConfigProvider {
    ViewConfig getViewConfig(View view);

    final class Defaults {
        public static final DefaultViewConfigProvider INSTANCE = new DefaultViewConfigProvider();
    }
}
