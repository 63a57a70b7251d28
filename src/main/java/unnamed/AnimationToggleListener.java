/*
 * Runs a Lottie animation in two passes before forwarding a click: every start sets speed 30, or
 * -30 when reversing; the first end only sets forwardDone, replaying the animation when reversing,
 * and the next end clears the flag, restores speed 1, detaches all listeners, shows progress on
 * the controller and clicks its target. A cancel or repeat detaches every listener instead.
 */
package unnamed;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationToggleListener implements Animator.AnimatorListener {
    public ScanButtonController callback;
    public LottieAnimationView animationView;
    public LottieAnimationView playbackView;
    public boolean forwardDone;
    public boolean reversing;

    public final void onAnimationCancel(Animator animator) {
        animationView.removeAllAnimatorListeners();
    }

    public final void onAnimationEnd(Animator animator) {
        // The first end only marks the forward pass; the second one resets the view and forwards the click.
        if (!forwardDone) {
            forwardDone = true;
            if (reversing) {
                // Replaying fires onAnimationStart again, so the reverse speed of -30 is applied
                // for the second pass.
                animationView.playAnimation();
                return;
            }
            return;
        }
        forwardDone = false;
        animationView.setSpeed(1.0f);
        animationView.removeAllAnimatorListeners();
        ScanButtonController scanButtonController = callback;
        scanButtonController.showProgress();
        scanButtonController.clickTarget.performClick();
    }

    public final void onAnimationRepeat(Animator animator) {
        animationView.removeAllAnimatorListeners();
    }

    public final void onAnimationStart(Animator animator) {
        if (reversing) {
            animationView.setSpeed(-30.0f);
        } else {
            animationView.setSpeed(30.0f);
        }
    }
}
