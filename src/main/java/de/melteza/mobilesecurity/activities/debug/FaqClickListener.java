package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

/** The debug screen's news button: forgets the most recent news id, so that all news count as new again. */
class FaqClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    FaqClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.setLatestNewsId(0);
        ((TextView) activity.findViewById(R.id.latestNewsId)).setText("Most recent id: " + activity.preferences.getLatestNewsId());
    }
}
