/*
 * When enabled, clears FLAG_TRANSLUCENT_STATUS, adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and sets UI
 * flag 8192 through the base controller; when disabled, it only clears that UI flag.
 */
package unnamed;

import android.view.Window;

public class FullscreenWindowHelper extends WindowBarController {
    public FullscreenWindowHelper(Window window, ControllerCallback callback) {
        super(window, callback);
    }

    @Override
    public final void setFullscreen(boolean enabled) {
        Window window;
        if (enabled) {
            window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        clearSystemUiFlag(8192);
    }
}
