/*
 * Keeps the action bar tabs, the ViewPager and SelectBlockedFragment.currentTab in step; each
 * listener's tag is its tab index written as a string. Selecting a different tab clears the old
 * tab's selection and finishes any open action mode, so a selection never carries across tabs.
 */
package de.melteza.mobilesecurity.activities.applock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar.Tab;
import androidx.appcompat.app.ActionBar.TabListener;

import de.melteza.mobilesecurity.util.MyLog;

public class SelectBlockedFragment$TabListener<T extends Fragment> implements TabListener {
    private final String mTag;
    private ViewPager mViewPager;

    public SelectBlockedFragment$TabListener(String tag, ViewPager viewPager) {
        this.mTag = tag;
        this.mViewPager = viewPager;
    }

    @Override
    public void onTabSelected(Tab tab, FragmentTransaction fragmentTransaction) {
        MyLog.d("Select tab no " + this.mTag);
        try {
            this.mViewPager.setCurrentItem(Integer.parseInt(this.mTag));
            // Compared before currentTab is reassigned below, so the cleared set is the one
            // belonging to the tab being left.
            if (Integer.parseInt(this.mTag) != SelectBlockedFragment.currentTab) {
                SelectBlockedFragment.selectedByTab.get(SelectBlockedFragment.currentTab).clear();
                if (SelectBlockedFragment.actionMode != null) {
                    SelectBlockedFragment.actionMode.finish();
                }
            }
            SelectBlockedFragment.currentTab = Integer.parseInt(this.mTag);
        } catch (ArrayIndexOutOfBoundsException e) {
            this.mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onTabUnselected(Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(Tab tab, FragmentTransaction fragmentTransaction) {
    }
}
