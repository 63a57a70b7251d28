package de.melteza.mobilesecurity.materialdesign;

import de.melteza.mobilesecurity.R;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontally scrollable tab bar bound to a {@link ViewPager}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * 0 means no custom layout, and the default TextView tab is used.
     */
    private int customTabLayoutId;
    private int customTabTitleId;
    private int customTabIconId;

    final TabStrip tabStrip;
    ViewPager viewPager;
    ViewPager.OnPageChangeListener pageChangeListener;
    private SparseArray<String> tabTitles = new SparseArray<>();
    private boolean distributeEvenly;
    private int titleOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        titleOffset = (int) getResources().getDimension(R.dimen.tabs_tabsTitleOffset);

        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Set the custom {@link SlidingTabLayout$TabColorizer} to be used.
     * <p/>
     * If you only require simple customisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve similar effects.
     *
     * @param tabColorizer
     */
    public void setCustomTabColorizer(SlidingTabLayout$TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     *
     * @param colors indicators colors to be used.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}.
     *
     * @param listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Define a custom xml layout for the tabs
     *
     * @param tabLayoutId       the id for the tab layout
     * @param tabTitleId        the id for the tab's title containing textview.
     * @param tabBackgroundIcon the id for the tab's icon view.
     */
    public void setCustomTabView(int tabLayoutId, int tabTitleId, int tabBackgroundIcon) {
        customTabLayoutId = tabLayoutId;
        customTabTitleId = tabTitleId;
        customTabIconId = tabBackgroundIcon;
    }

    /**
     * Set the {@link ViewPager} to be used.
     *
     * @param viewPager the ViewPager to attach to this view
     */
    public void setViewPager(ViewPager viewPager) {
        // Remove any previously created tab views
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        // A null pager leaves the strip empty and unbound.
        if (viewPager != null) {
            // Listen for page changes
            viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
            // Create a tab view for every page
            populateTabStrip();
        }
    }

    protected TextView createDefaultTabView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);

        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tabs_tabTextSize));
        view.setTypeface(Typeface.DEFAULT_BOLD);
        // LinearLayout params are needed because distributeEvenly casts to them.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // API 11 and 14 gate selectableItemBackground and setAllCaps, which earlier versions lack.
        if (Build.VERSION.SDK_INT >= 11) {
            // On Honeycomb or newer, use the Theme's selectableItemBackground as background
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            view.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= 14) {
            // On ICS or newer, enable all-caps
            view.setAllCaps(true);
        }

        int padding = (int) getResources().getDimension(R.dimen.tabs_tabPadding);
        view.setPadding(padding, padding, padding, padding);

        return view;
    }

    private void populateTabStrip() {
        final ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener(this);

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            ImageView tabIconView = null;

            // A custom layout should contain customTabTitleId or be a TextView itself. Otherwise
            // tabTitleView stays null and setting the title fails.
            if (customTabLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(customTabLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(customTabTitleId);
                tabIconView = (ImageView) tabView.findViewById(customTabIconId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Width 0 with weight 1 gives each tab an equal share of the strip.
                lp.width = 0;
                lp.weight = 1;
            }

            MaterialTab tab = adapter.getMaterialTab(i);
            tabTitleView.setSingleLine(true);
            tabTitleView.setText(tab.getTitle());
            if (tabIconView != null) {
                tabIconView.setBackgroundResource(tab.getIcon());
            }

            tabView.setOnClickListener(tabClickListener);

            String title = tabTitles.get(i, null);
            if (title != null) {
                tabView.setContentDescription(title);
            }

            tabStrip.addView(tabView);

            // Set current selected tab
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }

            tabTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Brings the current tab into view once the layout is attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scroll to the left edge of the given tab, keeping the title offset unless at the very start.
     *
     * @param tabIndex       which tab
     * @param positionOffset additional scroll offset in pixels
     */
    final void scrollToTab(int tabIndex, int positionOffset) {
        // A call with no tabs or an index out of range does nothing.
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {

            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The offset keeps the previous tab partly visible. For example, a tab with left 300
            // and titleOffset 48 scrolls to 252. The first tab at offset 0 stays flush at 0.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child or are mid-scroll, make sure we obey the offset
                targetScrollX -= titleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

}
