package de.melteza.mobilesecurity.activities.logs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the end action of a log row's property animation. */
final class FaqClickListener2 extends AnimatorListenerAdapter {

    private final LogEntryCursorAdapter adapter;
    private final Runnable endAction;

    FaqClickListener2(LogEntryCursorAdapter adapter, Runnable endAction) {
        this.adapter = adapter;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endAction.run();
    }
}
