package unnamed;

import android.animation.Animator;
import android.os.Handler;

/**
 * Listens to the scan button's clean animation and, when it ends, posts the button's reset
 * (callback) on the handler's thread.
 */
public final class HandlerHolder implements Animator.AnimatorListener {
    public Handler handler;
    public Runnable callback;

    @Override
    public void onAnimationEnd(Animator animation) {
        if (handler != null && callback != null) {
            handler.post(callback);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
