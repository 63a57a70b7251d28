package de.melteza.mobilesecurity.activities.logs;

import android.view.animation.Animation;

/** Runs the end action of a log row's animation (on releases without property animations). */
class ContactClickListener2 implements Animation.AnimationListener {

    private final LogEntryCursorAdapter adapter;
    private final Runnable endAction;

    ContactClickListener2(LogEntryCursorAdapter adapter, Runnable endAction) {
        this.adapter = adapter;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        endAction.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
