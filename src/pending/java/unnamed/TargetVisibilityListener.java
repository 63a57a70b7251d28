/*
 * Transition listener that, when the transition ends, detaches itself, hides one view and shows a
 * list of others; cancel, pause and resume do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TargetVisibilityListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public TargetVisibilityListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        // 8 is View.GONE; each listed view then gets 0, View.VISIBLE.
        this.view.setVisibility(8);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // On start it removes itself and then adds itself back to the same transition.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
