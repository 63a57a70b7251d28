/*
 * Holds the fragment, title, tag and icon resource for one tab, filled in through Builder, plus a
 * position that the tab host assigns when the tab is added. Builder writes the package-private
 * fields directly, and create returns the same instance each time, so later setter calls still
 * change a tab that was already created.
 */
package de.melteza.mobilesecurity.materialdesign;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class MaterialTab {
    Fragment fragment;
    int icon;
    CharSequence tag;
    CharSequence title;
    Context context;
    /**
     * Stays 0 until setPosition is called; GdTabsFragment sets it to the map size at insertion,
     * giving 0, 1, 2 in the order tabs are added.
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

    public static class Builder {
        private final MaterialTab tab;

        public Builder(Context context) {
            tab = new MaterialTab(context);
        }

        public Builder setTag(String tag) {
            tab.tag = tag;
            return this;
        }

        public Builder setTitle(int title) {
            // Resolves the string resource through the stored context when this setter is called.
            tab.title = tab.context.getText(title);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            tab.title = title;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            tab.fragment = fragment;
            return this;
        }

        public Builder setIcon(int icon) {
            tab.icon = icon;
            return this;
        }

        public MaterialTab create() {
            return tab;
        }
    }
}
