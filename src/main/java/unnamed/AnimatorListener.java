/*
 * Animator listener that overrides nothing, so every adapter callback stays a no-op.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
}
