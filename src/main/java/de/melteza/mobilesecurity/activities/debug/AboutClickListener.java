package de.melteza.mobilesecurity.activities.debug;

import android.view.View;
import de.melteza.mobilesecurity.activities.info.Info;
import de.melteza.mobilesecurity.util.MyUtil;

/** The debug screen's about button: opens the about screen. */
class AboutClickListener implements View.OnClickListener {
    private final DebugOptions activity;

    AboutClickListener(DebugOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startActivity(activity, Info.class);
    }
}
