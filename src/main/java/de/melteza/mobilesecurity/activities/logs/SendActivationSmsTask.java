package de.melteza.mobilesecurity.activities.logs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The end of a row's swipe animation: NotConnectedDismissListener's steps. */
final class SendActivationSmsTask extends AnimatorListenerAdapter {

    private final LogEntryCursorAdapter adapter;
    private final View swipeView;
    private final boolean hiddenEntry;

    SendActivationSmsTask(LogEntryCursorAdapter adapter, View swipeView, boolean hiddenEntry) {
        this.adapter = adapter;
        this.swipeView = swipeView;
        this.hiddenEntry = hiddenEntry;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        swipeView.animate().setListener(null);
        new NotConnectedDismissListener(adapter, hiddenEntry, swipeView).run();
    }
}
