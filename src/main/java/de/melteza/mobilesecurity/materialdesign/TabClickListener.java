package de.melteza.mobilesecurity.materialdesign;

import android.view.View;

/** A tap on one of SlidingTabLayout's tabs shows its page. */
final class TabClickListener implements View.OnClickListener {

    private final SlidingTabLayout layout;

    TabClickListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < layout.tabStrip.getChildCount(); i++) {
            if (v == layout.tabStrip.getChildAt(i)) {
                layout.viewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
