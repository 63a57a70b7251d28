/*
 * Animator callbacks that act on fields of an AppCompatDelegateImpl. When the animation ends, H is
 * set back to alpha 1, and K is detached from its listener and cleared to null. On stop, H is made
 * visible (0 is View.VISIBLE), and if its parent is a View, that parent is asked to reapply window
 * insets.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.WeakHashMap;

public final class AppCompatDelegateAnimatorListener extends GeometryUtils {
    public final AppCompatDelegateImpl delegate;

    public AppCompatDelegateAnimatorListener(final AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd() {
        final AppCompatDelegateImpl delegate = this.delegate;
        delegate.H.setAlpha(1.0f);
        delegate.K.setListener(null);
        delegate.K = null;
    }

    @Override
    public final void onStop() {
        final AppCompatDelegateImpl delegate = this.delegate;
        delegate.H.setVisibility(0);
        if (delegate.H.getParent() instanceof View) {
            View parent = (View) delegate.H.getParent();
            WeakHashMap<View, PropertyAnimator> animators = ViewStyleCompat.animatorMap;
            ViewStyleCompat.impl.requestApplyInsets(parent);
        }
    }
}
