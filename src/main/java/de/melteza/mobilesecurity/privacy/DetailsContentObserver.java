package de.melteza.mobilesecurity.privacy;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

/**
 * Reloads DetailSettings' hidden contact or number when its row changes, on the main thread. A
 * reload writes the flags back through the uri, so a change that arrives while one runs is let go.
 */
class DetailsContentObserver extends ContentObserver {

    final DetailSettings fragment;
    private boolean loading;

    DetailsContentObserver(DetailSettings fragment, Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loading || !fragment.isAdded()) {
                    return;
                }
                loading = true;
                try {
                    fragment.loadContact();
                    fragment.checkCheckboxes();
                } finally {
                    loading = false;
                }
            }
        });
    }
}
