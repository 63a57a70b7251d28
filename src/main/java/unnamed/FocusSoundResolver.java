/*
 * Translates a focus-movement direction and whether the move repeats into the platform's
 * sound-effect constant, through one shared stateless instance.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundResolver {
   public static final FocusSoundResolver INSTANCE = new FocusSoundResolver();

   public final int focusSoundConstant(int direction, boolean repeating) {
      return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
   }
}
