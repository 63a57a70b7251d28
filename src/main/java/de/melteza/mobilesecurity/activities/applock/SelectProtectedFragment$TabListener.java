/*
 * Links action bar tabs to ViewPager pages through a tag that holds the page index. Switching to a
 * different tab empties the old tab's selection, ends any active action mode, and sets
 * SelectProtectedFragment.currentTab.
 */
package de.melteza.mobilesecurity.activities.applock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBar.Tab;

import de.melteza.mobilesecurity.util.MyLog;

public class SelectProtectedFragment$TabListener<T extends Fragment> implements
		ActionBar.TabListener {
	private final String tabTag;
	private ViewPager viewPager;

	public SelectProtectedFragment$TabListener(String tag,
			ViewPager pager) {
		tabTag = tag;
		viewPager = pager;
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		MyLog.d("Select tab no " + tabTag);
		try {
			// The tag must parse as a decimal integer, and it is used as both the page index and
			// the tab index.
			viewPager.setCurrentItem(Integer.parseInt(tabTag));
			// The set is cleared before currentTab is updated, so it is the tab being left that is
			// emptied. For example, moving from tab 0 to tab 1 clears set 0.
			if (Integer.parseInt(tabTag) != SelectProtectedFragment.currentTab) {
				SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).clear();
				if (SelectProtectedFragment.activeActionMode != null) {
					SelectProtectedFragment.activeActionMode.finish();
				}
			}
			SelectProtectedFragment.currentTab = Integer.parseInt(tabTag);
		} catch (ArrayIndexOutOfBoundsException ex) {
			viewPager.setCurrentItem(0);
		}
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
	}
}
