/*
 * Turns the light navigation bar system UI flag on or off for the window held by the superclass.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Switches the navigation bar of a window between light and dark appearance. */
public final class ImmersiveWindowHelper extends FullscreenWindowHelper {

    public ImmersiveWindowHelper(Window window, KeyboardController isKeyguardOn) {
        super(window, isKeyguardOn);
    }

    @Override
    public final void setFullscreen2(boolean inFullscreenMode) {
        // Entering the mode first clears translucent navigation and turns on system bar background
        // drawing, because the light navigation bar flag only takes effect under those window
        // flags. Leaving clears only the light flag; the two window flags stay as set.
        if (inFullscreenMode) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
