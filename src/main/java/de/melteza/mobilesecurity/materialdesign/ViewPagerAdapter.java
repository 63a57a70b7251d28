/*
 * Serves pages and titles from a position-keyed tab map that it shares with its owner, so the
 * owner's changes show up after notifyDataSetChanged.
 */
package de.melteza.mobilesecurity.materialdesign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Map;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    Map<Integer, MaterialTab> tabs;

    public ViewPagerAdapter(FragmentManager fm, Map<Integer, MaterialTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    public MaterialTab getMaterialTab(int index) {
        return tabs.get(index);
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be a key in the map; GdTabsFragment keeps the keys at 0 to size minus
        // one.
        return tabs.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) { // Tab title
        return tabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
