package de.melteza.mobilesecurity.materialdesign;

import android.content.Context;
import androidx.fragment.app.Fragment;

/**
 * Data for one tab. The fields are package-private so the Builder can fill them directly.
 */
public class MaterialTab {
    Fragment fragment;
    int icon;
    CharSequence tag;
    CharSequence title;
    Context context;
    /**
     * Set by GdTabsFragment.addTab and 0 until then.
     */
    private int position;

    MaterialTab(Context context) {
        this.context = context;
    }

    protected void setPosition(int position) {
        this.position = position;
    }

    protected CharSequence getTag() {
        return tag;
    }

    protected CharSequence getTitle() {
        return title;
    }

    protected int getPosition() {
        return position;
    }

    protected Fragment getFragment() {
        return fragment;
    }

    protected int getIcon() {
        return icon;
    }
}
