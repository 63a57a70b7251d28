/*
 * Keeps a set of action bar tabs, each keyed by a string tag, and swaps the fragment shown in one
 * container view when a tab is selected. Callers build TabInfo entries and pass them to addTab,
 * which stores each one and creates a matching action bar tab with this manager as its listener.
 * The action bar then calls onTabSelected. That method creates the tab's fragment on first use,
 * puts it in the container and records the active tag before telling the optional change listener.
 * selectTab goes through the action bar, so it reaches the same path.
 */
package de.melteza.mobilesecurity.util;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Manages tabs for use with action bar in support library.
 */
public class ActionTabManger implements ActionBar.TabListener {
    private AppCompatActivity activity;

    /**
     * The Tag info includes a fragment or fragment class, fragment arguments,
     * and a tabText.
     */
    private Map<String, TabInfo> tabs = new HashMap<>();
    private int containerId;
    /**
     * Tag of the tab whose fragment was last put in the container; null until the first selection.
     */
    private String activeTab;
    private TabHost.OnTabChangeListener tabChangeListener;

    public ActionTabManger(AppCompatActivity activity, int containerViewId) {
        this.activity = activity;
        containerId = containerViewId;
        // Clears tabs already on the action bar so it shows only those added here; the activity
        // must already have a support action bar.
        activity.getSupportActionBar().removeAllTabs();
    }

    /**
     * Adds a tab to the action bar.
     * @return Return false if tag already exist
     */
    public boolean addTab(TabInfo tabInfo) {
        // Tags are unique, so a second TabInfo with the same tag is rejected before anything
        // changes. Because the class-based factories use the class name as tag, two tabs for one
        // fragment class cannot both be added.
        if (tabs.containsKey(tabInfo.tag)) {
            return false;
        }
        tabs.put(tabInfo.tag, tabInfo);

        final ActionBar actionBar = activity.getSupportActionBar();
        ActionBar.Tab tab = actionBar.newTab()
                .setTag(tabInfo.tag)
                .setTabListener(this);

        // A resource id of 0 means no icon, and likewise no text below.
        if (tabInfo.iconResId != 0) {
            tab.setIcon(tabInfo.iconResId);
        }

        if (tabInfo.textResId != 0) {
            tab.setText(tabInfo.textResId);
        }

        actionBar.addTab(tab);
        tabInfo.tab = tab;

        return true;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        String tag = (String) tab.getTag();
        if (tabs.containsKey(tag)) {
            // The comparison ignores case, so selecting the active tab again, including through
            // onTabReselected, does nothing and the fragment is not replaced.
            if (!tag.equalsIgnoreCase(activeTab)) {
                final TabInfo info = tabs.get(tag);
                // Fragments are built once from class name and arguments and kept on the TabInfo,
                // so switching back reuses the same instance.
                if (info.fragment == null) {
                    info.fragment = Fragment.instantiate(activity, info.fragmentClassName, info.args);
                }

                // Uses the transaction handed in by the action bar instead of starting a new one,
                // and registers the fragment under its tab tag.
                fragmentTransaction.replace(containerId, info.fragment, info.tag);

                // The tag is set before the listener runs, so getActiveTab already returns the new
                // tag inside the callback.
                activeTab = tag;

                if (tabChangeListener != null) {
                    tabChangeListener.onTabChanged(activeTab);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // intentionally empty
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        onTabSelected(tab, fragmentTransaction);
    }

    public void setOnTabChangeListener(TabHost.OnTabChangeListener listener) {
        tabChangeListener = listener;
    }

    /**
     * Unknown tags are ignored; for a known tag the action bar selection calls back into
     * onTabSelected, which does the swap.
     */
    public void selectTab(String tag) {
        if (tabs.containsKey(tag)) {
            final ActionBar.Tab tab = tabs.get(tag).tab;
            final ActionBar actionBar = activity.getSupportActionBar();
            actionBar.selectTab(tab);
        }
    }

    public String getActiveTab() {
        return activeTab;
    }

    /**
     * Tab info.
     */
    public static class TabInfo {
        /**
         * Set when a ready instance is given, otherwise filled on first selection.
         */
        Fragment fragment = null;
        int iconResId;
        String tag;
        String fragmentClassName;
        Bundle args;
        int textResId;
        /**
         * Set by addTab; null until this TabInfo has been added.
         */
        ActionBar.Tab tab;

        public TabInfo(String tag, Fragment fragment, int textResId, int iconId) {
            this.tag = tag;
            this.fragmentClassName = fragment.getClass().getName();
            this.textResId = textResId;
            iconResId = iconId;
            args = null;

            this.fragment = fragment;
        }

        public TabInfo(String tag, String fragmentClassName, int textResId, int iconId, Bundle args) {
            this.tag = tag;
            this.fragmentClassName = fragmentClassName;
            this.textResId = textResId;
            iconResId = iconId;
            this.args = args;
        }

        public static TabInfo fromFragmentWithText(Class<?> fragmentClass, int tabTextResId, Bundle args) {
            return new TabInfo(fragmentClass.getName(), fragmentClass.getName(), tabTextResId, 0, args);
        }

        public static TabInfo fromFragmentWithIcon(Class<?> fragmentClass, int iconId, Bundle args) {
            return new TabInfo(fragmentClass.getName(), fragmentClass.getName(), 0, iconId, args);
        }

        public static TabInfo fromFragment(Class<?> fragmentClass, int tabTextResId, int iconId, Bundle args) {
            return new TabInfo(fragmentClass.getName(), fragmentClass.getName(), tabTextResId, iconId, args);
        }

        /**
         * Tag and class name come from the instance's class, and the given instance is shown
         * directly instead of a newly built one.
         */
        public static TabInfo fromFragment(Fragment instanceOfFragment, int tabTextResId, int iconId, Bundle args) {
            return new TabInfo(instanceOfFragment.getClass().getName(), instanceOfFragment, tabTextResId, iconId);
        }
    }
}
