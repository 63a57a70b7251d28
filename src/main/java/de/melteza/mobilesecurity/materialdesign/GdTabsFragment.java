package de.melteza.mobilesecurity.materialdesign;

import de.melteza.mobilesecurity.R;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts a ViewPager with a SlidingTabLayout on top. Tabs are kept in a map keyed by position, and
 * the adapter reads that same map.
 */
public class GdTabsFragment extends Fragment {

    private Map<Integer, MaterialTab> mTabList;
    private ViewPagerAdapter mAdapter;
    private ViewPager mPager;
    private SlidingTabLayout mTabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate layout for fragment
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);

        // Create a list as a Map and a corresponding Adapter.
        mTabList = new HashMap<>();
        // The adapter gets this map itself, not a copy, so tabs put in by addTab are visible to it
        // without any further handoff.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mTabList);

        // Build the view pager and connect Adapter
        mPager = (ViewPager) view.findViewById(R.id.vpPages);
        mPager.setAdapter(mAdapter);

        // Style the sliding tab layout
        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.stlTabs);
        mTabLayout.setDistributeEvenly(true);
        // Every tab uses the same indicator color, whatever its position.
        mTabLayout.setCustomTabColorizer(new SlidingTabLayout$TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.text_primary);
            }

            @Override
            public int getDividerColor(int position) {
                // A color of 0 has zero alpha, so the dividers are drawn fully transparent.
                return 0x0;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Connect the tab layout with the view pager
        mTabLayout.setViewPager(mPager);
        // setViewPager creates one tab view per adapter page present at this call.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must run after onCreateView, because before that the map and adapter are null. Positions
     * follow insertion order (0, 1, 2, …), so the map keys stay 0..count-1 as the adapter needs.
     * Adding the same tab twice gives it the newer position under both keys.
     */
    public void addTab(MaterialTab tab) {
        tab.setPosition(mTabList.size());
        mTabList.put(tab.getPosition(), tab);
        mAdapter.notifyDataSetChanged();
        mTabLayout.setViewPager(mPager);
    }

    public void selectTab(int index) {
        mPager.setCurrentItem(index);
    }

    public void selectTab(String tag) {
        // The tag must belong to an existing tab, because getTab returns null otherwise.
        selectTab(getTab(tag).getPosition());
    }

    public MaterialTab getTab(int position) {
        return mTabList.get(position);
    }

    public MaterialTab getTab(CharSequence tag) {
        for (MaterialTab tab : mTabList.values()) {
            // Builder tags are Strings, and String.equals matches only another String. A
            // non-String CharSequence with the same text therefore never matches.
            if (tab.getTag().equals(tag)) {
                return tab;
            }
        }
        return null;
    }

    public CharSequence getActiveTabTag() {
        // Needs at least one tab, because an empty map gives null here.
        return getTab(mPager.getCurrentItem()).getTag();
    }

    public void removeAllTabs() {
        // The next addTab starts again at position 0.
        mTabList.clear();
        mAdapter.notifyDataSetChanged();
        mTabLayout.setViewPager(mPager);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    /**
     * View pagers tabs will evenly divide the space available
     * according to the number of tabs it will show
     *
     * @param distributeEvenly
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mTabLayout.setDistributeEvenly(distributeEvenly);
    }

    /**
     * Define a custom xml layout for the tabs
     *
     * @param tabLayoutId       the id for the tab layout
     * @param tabTitleId        the id for the tab's title containing textview.
     * @param tabBackgroundIcon the id for the tab's icon view.
     */
    public void setCustomTabView(int tabLayoutId, int tabTitleId, int tabBackgroundIcon) {
        mTabLayout.setCustomTabView(tabLayoutId, tabTitleId, tabBackgroundIcon);
    }
}
