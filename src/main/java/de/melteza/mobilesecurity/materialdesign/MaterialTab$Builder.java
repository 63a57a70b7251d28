package de.melteza.mobilesecurity.materialdesign;

import android.content.Context;
import androidx.fragment.app.Fragment;

/**
 * Fills a single MaterialTab instance in place.
 */
public class MaterialTab$Builder {
    private final MaterialTab tab;

    public MaterialTab$Builder(Context context) {
        tab = new MaterialTab(context);
    }

    public MaterialTab$Builder setTag(String tag) {
        tab.tag = tag;
        return this;
    }

    public MaterialTab$Builder setTitle(int title) {
        // Resolves the title through the Context given to the constructor.
        tab.title = tab.context.getText(title);
        return this;
    }

    public MaterialTab$Builder setTitle(CharSequence title) {
        tab.title = title;
        return this;
    }

    public MaterialTab$Builder setFragment(Fragment fragment) {
        tab.fragment = fragment;
        return this;
    }

    public MaterialTab$Builder setIcon(int icon) {
        tab.icon = icon;
        return this;
    }

    public MaterialTab create() {
        // Returns the same instance each time, so setters called later still change tabs already
        // created.
        return tab;
    }
}
