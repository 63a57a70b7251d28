/*
 * Keeps two collections of running animators in step with each animator's lifecycle. On start the
 * animator is added to the runner's current set, and on end it is removed from both the registry
 * and that set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
   public final TransitionRunner runner;
   public final AnimatorRegistry runningAnimators;

   public AnimatorTracker(TransitionRunner runner, AnimatorRegistry runningAnimators) {
      this.runner = runner;
      this.runningAnimators = runningAnimators;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Start never adds to the registry, so putting an animator there is left to whoever created
      // it.
      this.runningAnimators.remove(animator);
      this.runner.currentAnimators.remove(animator);
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.runner.currentAnimators.add(animator);
   }
}
